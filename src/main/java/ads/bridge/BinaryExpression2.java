/*
 * Base class for expression nodes with two operand subexpressions, giving value equality, hashing
 * and text rendering over the pair.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryExpression2 extends Expr {

    public final Expr left;
    public final Expr right;

    public BinaryExpression2(Expr left, Expr right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cast below throws ClassCastException unless super.equals has already returned false
        // for objects of other classes; a null operand equals only a null operand.
        if (!super.equals(obj)) {
            return false;
        }
        BinaryExpression2 other = (BinaryExpression2) obj;
        if (this.left != null) {
            if (!this.left.equals(other.left))
                return false;
        } else if (other.left != null) {
            return false;
        }
        if (this.right != null)
            return this.right.equals(other.right);
        return other.right == null;
    }

    @Override
    public int hashCode() {
        int leftHash = this.left != null ? this.left.hashCode() : 0;
        int rightHash = this.right != null ? this.right.hashCode() : 0;
        // Combines the operand hashes as 31*left+right, so swapped operands usually hash
        // differently: left 2 and right 5 give 67, while left 5 and right 2 give 157.
        return (31 * leftHash) + rightHash;
    }

    @Override
    public String toString() {
        // Builds left, then a separator from StringFog.decrypt, then right, through
        // BaseEventHandler.buildString; both operands must be non-null here, unlike in equals and
        // hashCode.
        return BaseEventHandler.buildString("", "",
                new StringBuilder().append(left.toString()).append(StringFog.decrypt("", ""))
                        .append(right.toString()));
    }
}
