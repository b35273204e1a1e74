/*
 * Mutable holder of search settings; ValueMatcher.matches reads only its keys list.
 */
package ads.bridge;

import java.util.List;

public final class SearchOptions {
    public int endIndex;
    public int minDepth;
    public int maxDepth;
    public int startIndex;
    public int depth;
    public List keys;
    public Class matcherType;
    public Object filter;
}
