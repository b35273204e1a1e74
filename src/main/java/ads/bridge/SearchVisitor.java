/*
 * Visits key/value pairs and keeps each value whose key the request's ValueMatcher accepts against
 * the request's SearchOptions.
 */
package ads.bridge;

import java.util.HashSet;

// Collects the values found under the searched keys (all of them, or the first).
public final class SearchVisitor {
    public final ImpressionTracker request;
    public boolean collectAll;
    public final HashSet results = new HashSet();

    public SearchVisitor(ImpressionTracker request) {
        this.request = request;
    }

    public final SearchOptions options() {
        return (SearchOptions) this.request.first;
    }

    // Returns whether the walk goes on.
    public final boolean visit(Object key, Object value) {
        if (((ValueMatcher) this.request.second).matches(options(), key)) {
            this.results.add(value);
        }
        // With collectAll false the walk stops at the first match; results is a set, so repeated
        // values collapse to one entry.
        return this.collectAll || this.results.isEmpty();
    }
}
