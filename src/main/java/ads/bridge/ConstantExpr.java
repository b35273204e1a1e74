/*
 * An expression node that always evaluates to its fixed value, wrapped in a fresh ObjectValue on
 * each call, ignoring context and bridge.
 */
package ads.bridge;

public final class ConstantExpr extends Expr {
    public final Object value;

    public ConstantExpr(Object value) {
        this.value = value;
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge) {
        return new ObjectValue(this.value);
    }

    @Override
    public final String toString() {
        return Expr.joinArgs(new Object[]{this.value});
    }
}
