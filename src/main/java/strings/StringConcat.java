/*
 * Starts a StringBuilder with first and then second, for callers to keep appending to.
 */
package strings;

public final class StringConcat {
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
