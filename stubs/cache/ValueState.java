// Stand-in for a Kotlin library's value cache state: a cached state of a version.
package cache;

public class ValueState extends CacheState {
    public ValueState(long version) {
        super(version);
    }
}
