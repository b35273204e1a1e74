/*
 * Mutable holder for a wrapper object, set and read directly.
 */
package listeners;

public final class ListenerHolder {
    public Object wrapper;
}
