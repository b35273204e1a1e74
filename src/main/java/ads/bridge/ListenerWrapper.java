/*
 * Base for listener wrappers, keeping the original listener as a plain Object that subclasses cast
 * back to its type.
 */
package ads.bridge;

public abstract class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
