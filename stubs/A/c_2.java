// Stand-in for R8's string-concat helper: joins three strings.
package A;

public final class c_2 {
    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
