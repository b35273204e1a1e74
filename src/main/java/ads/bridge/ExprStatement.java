/*
 * Evaluates its expression and wraps the value in a new ObjectValue marked with the returns flag.
 * A null expression yields a null value instead of throwing.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A statement made of one expression; a returning one ends its function with the value.
public final class ExprStatement extends AbstractTask {
    public final Expr expr;
    public final boolean returns;

    public ExprStatement(Expr expr, boolean returns) {
        this.expr = expr;
        this.returns = returns;
    }

    @Override
    public final ObjectValue doExecute(AdContext adContext, AdQualityBridge adQualityBridge) {
        ObjectValue result = new ObjectValue(this.expr != null ? this.expr.resolve(adContext, adQualityBridge).value : null);
        // The returns flag travels in isBoolean, which is how a caller tells that this value ends
        // the function.
        result.isBoolean = this.returns;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The keyword and a space are printed only for a returning statement.
        if (this.returns) {
            sb.append(StringFog.decrypt("", "")).append(' ');
        }
        return sb.append(this.expr).toString();
    }
}
