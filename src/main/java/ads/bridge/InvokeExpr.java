/*
 * Method-call expression. evaluate first resolves every argument, then dispatches on the target. A
 * named target matching a decoded key calls a script function from the ad-unit registry. A
 * NativeFunction target handles the call itself, and another AdQualityBridge target runs one of
 * its own script functions under its lock. Any other object is called through Java reflection, and
 * the bridge's tracker takes the call when no method matches. parameterTypes, when present,
 * resolve to the Class objects used for exact method lookup.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public final class InvokeExpr extends FunctionExpression {
    public final Expr target;
    public Expr[] parameterTypes;

    /**
     * str is the method name and arrayList2 holds the argument expressions; a null arrayList
     * leaves parameterTypes null, which makes lookup match on the argument values instead.
     */
    public InvokeExpr(Expr expr, String str, ArrayList arrayList, ArrayList arrayList2) {
        super(str, arrayList2);
        this.target = expr;
        if (arrayList != null) {
            Expr[] exprArr = new Expr[arrayList.size()];
            this.parameterTypes = exprArr;
            arrayList.toArray(exprArr);
        }
    }

    /**
     * Resolves each type expression and casts its value to Class; a value that is not a Class
     * throws ClassCastException.
     */
    public static ArrayList evaluateArgs(Expr[] exprArr, AdContext adContext, AdQualityBridge adQualityBridge) {
        ArrayList arrayList = new ArrayList();
        for (Expr expr : exprArr) {
            arrayList.add((Class) expr.resolve(adContext, adQualityBridge).value);
        }
        return arrayList;
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge) {
        // Arguments are resolved left to right before the target, so their side effects come
        // first.
        ArrayList arrayList = new ArrayList();
        for (Expr expr : this.args) {
            arrayList.add(expr.resolve(adContext, adQualityBridge).value);
        }
        Expr expr2 = this.target;
        // This test looks at the target expression itself and does not evaluate it.
        if ((expr2 instanceof NamedFieldAccessor) && ((NamedFieldAccessor) expr2).path.equals(StringFog.decrypt("", ""))) {
            CallNode callNode = ((registry.AdUnitRegistry) adQualityBridge.adUnit.parent).findFunction(this.name);
            // A function missing from the registry ends up as NullPointerException here.
            callNode.getClass();
            ObjectValue result = callNode.execute(adContext, adContext.scope, adQualityBridge, arrayList);
            result.isBoolean = false;
            return result;
        }
        Object obj = this.target.resolve(adContext, adQualityBridge).value;
        if (obj instanceof NativeFunction) {
            return new ObjectValue(((NativeFunction) obj).call(adQualityBridge, this.name, arrayList, adQualityBridge.callContext, adContext));
        }
        if (obj instanceof AdQualityBridge) {
            AdQualityBridge bridge = (AdQualityBridge) obj;
            // Locking the target bridge makes this call wait for any other code synchronized on
            // that same bridge object.
            synchronized (bridge) {
                String str = this.name;
                CallNode callNode2 = str != null ? bridge.adUnit.findFunction(str) : null;
                // A null name or an unknown function throws AdLoadTask, with the name in its
                // message.
                if (callNode2 == null) {
                    String str2 = this.name;
                    throw new AdLoadTask(adQualityBridge, adContext, str2, StringFog.decrypt("", "") + this.name, 1);
                }
                // The callee runs in its own bridge and context scope but receives the caller's
                // frame.
                ObjectValue result = callNode2.execute(adContext, bridge.context.scope, bridge, arrayList);
                result.isBoolean = false;
                return result;
            }
        }
        try {
            Expr[] exprArr = this.parameterTypes;
            // With parameterTypes, the method is picked by its declared Class list; without them,
            // by the runtime argument values.
            Method method = exprArr != null ? MethodLookup.findByParameterTypes(obj, this.name, evaluateArgs(exprArr, adContext, adQualityBridge)) : MethodLookup.findByArguments(obj, this.name, arrayList);
            if (method != null) {
                // A public method in a non-public class can still fail to invoke, so access is
                // forced. If setAccessible is refused, that is ignored and invoke may throw
                // IllegalAccessException.
                if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
                    try {
                        method.setAccessible(true);
                    } catch (RuntimeException ignored) {
                    }
                }
                return new ObjectValue(method.invoke(obj, arrayList.toArray()));
            }
            // No matching Java method: hand the call to the tracker with the target as first argument.
            arrayList.add(0, obj);
            return new ObjectValue(adQualityBridge.tracker.handleCall(adQualityBridge, this.name, arrayList, adQualityBridge.callContext, adContext));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new MediationException(adQualityBridge, adContext, StringFog.decrypt("", "") + this, e);
        }
    }

    @Override
    public final String formatCall(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.target);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.name);
        Expr[] exprArr = this.parameterTypes;
        sb.append(exprArr != null ? BaseEventHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(Expr.joinArgs(exprArr))) : "");
        sb.append(StringFog.decrypt("", ""));
        sb.append(Expr.joinArgs(objArr));
        return BaseEventHandler.buildString("", "", sb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // After the FunctionExpression check, target and parameterTypes must also match, and
        // Arrays.equals treats two null arrays as equal.
        if (!super.equals(obj)) {
            return false;
        }
        InvokeExpr invokeExpr = (InvokeExpr) obj;
        Expr expr = this.target;
        if (expr != null ? !expr.equals(invokeExpr.target) : invokeExpr.target != null) {
            return false;
        }
        return Arrays.equals(this.parameterTypes, invokeExpr.parameterTypes);
    }

    @Override
    public final int hashCode() {
        // The hash is (super hash times 31 plus target hash) times 31 plus the array hash, with a
        // null target counting as 0.
        int hashCode = super.hashCode() * 31;
        Expr expr = this.target;
        return Arrays.hashCode(this.parameterTypes) + ((hashCode + (expr != null ? expr.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return formatCall(this.args);
    }
}
