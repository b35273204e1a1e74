// Stand-in for a Kotlin library's error cache state: a cached state of a version.
package cache;

public class ErrorState extends CacheState {
    public ErrorState(long version) {
        super(version);
    }
}
