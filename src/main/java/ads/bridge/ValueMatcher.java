/*
 * Matches a key when the options' key list contains it; a null list matches nothing, and kind
 * plays no part.
 */
package ads.bridge;

public final class ValueMatcher {
    public final int kind;

    public ValueMatcher(int kind) {
        this.kind = kind;
    }

    public final boolean matches(SearchOptions options, Object key) {
        return options.keys != null && options.keys.contains(key);
    }
}
