// Stand-in for a support library's TaggedFactory: a factory.
package support;

public class TaggedFactory {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }
}
