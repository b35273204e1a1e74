/*
 * Base for two-operand expression nodes. It holds the left and right subexpressions, compares and
 * hashes by runtime class plus both operands, and prints as "left op right" using the operator
 * text the subclass supplies.
 */
package ads.bridge;

public abstract class BinaryExpr extends Expr {
    public final Expr left;
    public final Expr right;

    public abstract String operator();

    public BinaryExpr(Expr lhsExpr, Expr rhsExpr) {
        this.left = lhsExpr;
        this.right = rhsExpr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Expr.equals rejects null and any other runtime class, so the cast below cannot fail.
        if (!super.equals(obj)) {
            return false;
        }
        BinaryExpr other = (BinaryExpr) obj;
        Expr expr = this.left;
        if (expr != null ? !expr.equals(other.left) : other.left != null) {
            return false;
        }
        Expr expr2 = this.right;
        if (expr2 != null) {
            return expr2.equals(other.right);
        }
        return other.right == null;
    }

    @Override
    public final int hashCode() {
        Expr expr = this.left;
        // The hash is 31 times the left hash plus the right hash, with a null operand counting as
        // 0; for example, left 2 and right 5 give 67.
        int hashCode = (expr != null ? expr.hashCode() : 0) * 31;
        Expr expr2 = this.right;
        return hashCode + (expr2 != null ? expr2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.left + " " + operator() + " " + this.right;
    }
}
