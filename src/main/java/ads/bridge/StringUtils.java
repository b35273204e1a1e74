/*
 * Concat.join returns first, second and the builder's current text joined together, leaving the
 * builder unchanged.
 */
package ads.bridge;

public final class StringUtils {
    public static final class Concat {
        public static String join(String first, String second, StringBuilder builder) {
            return first + second + builder;
        }
    }
}
