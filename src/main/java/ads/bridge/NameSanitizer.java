package ads.bridge;

public final class NameSanitizer {
    private NameSanitizer() {
    }

    // One spelling per name: trimmed and interned; a blank name is no name.
    public static String normalize(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return name.trim().intern();
    }
}
