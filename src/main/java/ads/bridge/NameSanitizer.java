/*
 * Passes names through unchanged.
 */
package ads.bridge;

public final class NameSanitizer {
    private NameSanitizer() {
    }

    // Names are kept as given, a blank one too (hidden names are ""); only null is no name.
    public static String normalize(String name) {
        return name;
    }
}
