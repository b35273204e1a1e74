/*
 * Expression that resolves its inner expression and yields an ObjectValue holding the logical
 * inverse of that result's truthiness.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedExpression extends Expr {

    public final Expr inner;

    public NegatedExpression(Expr inner) {
        this.inner = inner;
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge) {
        return new ObjectValue(!this.inner.resolve(adContext, adQualityBridge).isTruthy());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The cast assumes super.equals has already rejected objects of other classes; a null
        // inner equals only a null inner.
        NegatedExpression other = (NegatedExpression) obj;
        if (this.inner != null)
            return this.inner.equals(other.inner);
        return other.inner == null;
    }

    @Override
    public final int hashCode() {
        int result = NegatedExpression.class.hashCode();
        // Seeds the hash with the class hash and then takes 31*seed plus the inner hash, where a
        // null inner adds 0.
        return (31 * result) + (this.inner != null ? this.inner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.inner;
    }
}
