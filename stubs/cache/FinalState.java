// Stand-in for a Kotlin library's final cache state: a cached state of a version.
package cache;

public class FinalState extends CacheState {
    public FinalState(long version) {
        super(version);
    }
}
