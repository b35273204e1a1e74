/*
 * Expression node that reads a named member of its base expression's value. When the base resolves
 * to an AdQualityBridge, the name selects a function of that bridge's ad unit; otherwise
 * reflection reads a declared field of the value's runtime class. A reflection failure is wrapped
 * in a MediationException that names this expression. The equals and hashCode methods use both
 * base and fieldName, so equal paths hash alike.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public final class FieldPathAccessor extends Expr {
    public final String fieldName;
    public final Expr base;

    public FieldPathAccessor(Expr expr, String str) {
        this.base = expr;
        this.fieldName = str;
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge bridge) {
        // The base is resolved rather than evaluated, and only the wrapped value is used; a null
        // value reaches getClass below and throws NullPointerException, which is not wrapped.
        Object resolve = this.base.resolve(adContext, bridge).value;
        if (resolve instanceof AdQualityBridge) {
            CallNode callNode;
            AdQualityBridge target = (AdQualityBridge) resolve;
            String str = this.fieldName;
            if (str != null) {
                callNode = target.adUnit.findFunction(str);
            } else {
                // A null name gives an ObjectValue holding null instead of a lookup.
                callNode = null;
            }
            return new ObjectValue(callNode);
        }
        try {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass raises NoSuchFieldException and ends in MediationException.
            Field field = resolve.getClass().getDeclaredField(this.fieldName);
            // This allows private fields to be read.
            field.setAccessible(true);
            return new ObjectValue(field.get(resolve));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new MediationException(bridge, adContext, BaseEventHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FieldPathAccessor fieldPathAccessor = (FieldPathAccessor) obj;
        Expr expr = this.base;
        if (expr != null) {
            z = expr.equals(fieldPathAccessor.base);
        } else {
            if (fieldPathAccessor.base != null) {
                z = false;
            }
        }
        if (!z) {
            return false;
        }
        String str = this.fieldName;
        // Two null names count as equal.
        return str != null ? str.equals(fieldPathAccessor.fieldName) : fieldPathAccessor.fieldName == null;
    }

    @Override
    public final int hashCode() {
        Expr expr = this.base;
        int i = 0;
        // Example: a base hash of 2 and a name hash of 5 give 2*31+5 = 67; a null part contributes
        // 0.
        int hashCode = (expr != null ? expr.hashCode() : 0) * 31;
        String str = this.fieldName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.base.toString()).append(StringFog.decrypt("", "")).append(this.fieldName).toString();
    }
}
