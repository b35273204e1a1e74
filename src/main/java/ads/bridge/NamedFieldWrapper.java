/*
 * Expression node for assignment: evaluating it resolves the right-hand expression, stores the
 * value at accessor.path in the AdContext, and yields that value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedFieldWrapper extends Expr {
    public final NamedFieldAccessor accessor;
    public final Expr value;

    public NamedFieldWrapper(NamedFieldAccessor accessor, Expr value) {
        this.accessor = accessor;
        this.value = value;
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge) {
        Object result = this.value.resolve(adContext, adQualityBridge).value;
        adContext.assign(this.accessor.path, result);
        // Returning the stored value lets an assignment nest inside another expression.
        return new ObjectValue(result);
    }

    @Override
    public final String toString() {
        // Renders as the accessor, the operator text, then the value expression, separated by
        // spaces.
        return this.accessor + " " + StringFog.decrypt("", "") + " " + this.value;
    }
}
