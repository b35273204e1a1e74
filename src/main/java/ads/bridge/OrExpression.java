/*
 * Conditional node of the script tree. The operator is evaluated as the condition, left runs when
 * it is truthy, and right, if present, runs otherwise; a missing right yields FALSE. Taking the
 * right branch records this node in context.visited. getCost reads that set, so the left branch's
 * weight is charged only after the right branch has run in that context.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class OrExpression extends ByteTagged {
    public final Expr operator;
    public final AbstractTask left;
    public final AbstractTask right;

    public OrExpression(Expr operator, AbstractTask left, AbstractTask right, byte depth) {
        super(depth);
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    @Override
    public final int getWeight() {
        // Sums both branches. For example, left 4 and right 3 give 7, or 6 when left is a
        // BlockNode; that discount applies only when a right branch exists.
        int weight = left.getWeight();
        if (right != null) {
            weight += right.getWeight();
            if (left instanceof BlockNode) {
                weight--;
            }
        }
        return weight;
    }

    @Override
    public final int getCost(AdContext context) {
        int cost = 0;
        // Zero until doExecute has taken the right branch in this context. After that, a left
        // weight of 4 costs 4, or 3 for a BlockNode left.
        if (context.visited.contains(this)) {
            cost = left.getWeight();
            if (left instanceof BlockNode) {
                cost--;
            }
        }
        return cost;
    }

    @Override
    public final ObjectValue doExecute(AdContext context, AdQualityBridge bridge) {
        ObjectValue result;
        if (operator.resolve(context, bridge).isTruthy()) {
            result = left.runWith(context, bridge);
        } else if (right != null) {
            // Marked before right runs, so the else branch counts as taken even if right throws.
            context.visited.add(this);
            result = right.runWith(context, bridge);
        } else {
            // A falsy condition with no else branch evaluates to FALSE rather than null.
            result = new ObjectValue(Boolean.FALSE);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The cast below throws ClassCastException unless super.equals has already returned false
        // for objects that are not OrExpression.
        if (!super.equals(o)) {
            return false;
        }
        OrExpression that = (OrExpression) o;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null) {
            return false;
        }
        if (left != null ? !left.equals(that.left) : that.left != null) {
            return false;
        }
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, using the usual 31 multiplier; state
        // checked by super.equals is not mixed in.
        int result = operator != null ? operator.hashCode() : 0;
        result = 31 * result + (left != null ? left.hashCode() : 0);
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(StringFog.decrypt("", ""));
        builder.append(operator).append(StringFog.decrypt("", ""));
        builder.append(left);
        if (right != null) {
            // A BlockNode left keeps the else part on the same line. Otherwise it goes on a new
            // line, indented two spaces per tag level; for example, tag 2 gives four spaces.
            if (left instanceof BlockNode) {
                builder.append(" ");
            } else {
                builder.append("\n");
                for (int i = 0; i < tag; i++) {
                    builder.append("  ");
                }
            }
            builder.append(StringFog.decrypt("", ""));
            builder.append(right);
        }
        return builder.toString();
    }
}
