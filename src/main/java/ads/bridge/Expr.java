/*
 * Root of the expression tree. Subclasses implement evaluate, and resolve keeps evaluating until
 * the value is no longer an Expr. By default, equality and the hash depend only on the runtime
 * class, and subclasses add their own fields on top. joinArgs renders argument arrays for call
 * descriptions.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expr {
    public abstract ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge);

    /**
     * Puts a separator between items and wraps String items in delimiter text; other items, null
     * included, go in through their string form. An empty array gives an empty result.
     */
    public static String joinArgs(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object obj : objArr) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            if (obj instanceof String) {
                sb.append(StringFog.decrypt("", ""));
                sb.append(obj);
                sb.append(StringFog.decrypt("", ""));
            } else {
                sb.append(obj);
            }
            first = false;
        }
        return sb.toString();
    }

    // Evaluates and keeps unwrapping results that are themselves expressions.
    public final ObjectValue resolve(AdContext adContext, AdQualityBridge adQualityBridge) {
        ObjectValue evaluate = evaluate(adContext, adQualityBridge);
        if (evaluate != null) {
            Object obj = evaluate.value;
            // A null result, or a value that is not an Expr, is returned as it is; nested
            // expressions are unwrapped one level per recursive call.
            if (obj instanceof Expr) {
                return ((Expr) obj).resolve(adContext, adQualityBridge);
            }
        }
        return evaluate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two expressions of the same runtime class are equal at this level; subclasses such
        // as BinaryExpr call this first and then compare their own fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, which keeps it consistent with equals above.
        return getClass().hashCode();
    }
}
