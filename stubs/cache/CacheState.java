// Stand-in for a Kotlin library's cache state: the sealed base of the cached states, with their version.
package cache;

public abstract class CacheState {
    public final long version;

    protected CacheState(long version) {
        this.version = version;
    }
}
