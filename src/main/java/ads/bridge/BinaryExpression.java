/*
 * Evaluates a binary node whose operator is chosen by kind. Kind 0 is a short-circuit "or" that
 * returns an operand, and 1 is a boolean "and". Any other kind is addition, which concatenates
 * when either side is a String. operator returns the matching symbol text.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryExpression extends BinaryExpr {
    public final int kind;

    public BinaryExpression(Expr expr, Expr expr2, int i) {
        super(expr, expr2);
        this.kind = i;
    }

    @Override // ads.bridge.BinaryExpr
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge adQualityBridge) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                ObjectValue resolve = this.left.resolve(adContext, adQualityBridge);
                ObjectValue resolve2 = this.right.resolve(adContext, adQualityBridge);
                if ((resolve.value instanceof String) || (resolve2.value instanceof String)) {
                    // Example: "a" plus 1 gives "a1"; a null value appears as "null".
                    return new ObjectValue("" + resolve.value + resolve2.value);
                }
                // Numeric addition keeps the widest operand type: double, then long, then int
                Number number = resolve.getNumber();
                Number number2 = resolve2.getNumber();
                // Example: Integer 2 plus Double 0.5 takes this branch and gives Double 2.5.
                if ((number instanceof Double) || (number2 instanceof Double)) {
                    double doubleValue = number.doubleValue();
                    return new ObjectValue(Double.valueOf(number2.doubleValue() + doubleValue));
                }
                if ((number instanceof Long) || (number2 instanceof Long)) {
                    long longValue = number.longValue();
                    return new ObjectValue(Long.valueOf(number2.longValue() + longValue));
                }
                // The int sum wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
                int intValue = number.intValue();
                return new ObjectValue(Integer.valueOf(number2.intValue() + intValue));
            }
            // Right is resolved only when left is truthy, and the result is always a Boolean.
            return new ObjectValue(Boolean.valueOf(this.left.resolve(adContext, adQualityBridge).isTruthy() && this.right.resolve(adContext, adQualityBridge).isTruthy()));
        }
        ObjectValue resolve3 = this.left.resolve(adContext, adQualityBridge);
        // Right is resolved only when left is falsy; the chosen operand itself is returned, not a
        // Boolean.
        return !resolve3.isTruthy() ? this.right.resolve(adContext, adQualityBridge) : resolve3;
    }

    @Override // ads.bridge.BinaryExpr
    public final String operator() {
        int i = this.kind;
        return i != 0 ? i != 1 ? StringFog.decrypt("", "") : StringFog.decrypt("", "") : StringFog.decrypt("", "");
    }
}
