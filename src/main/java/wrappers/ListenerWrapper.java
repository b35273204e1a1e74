/*
 * Mutable holder for a target object, set and read directly.
 */
package wrappers;

public final class ListenerWrapper {
    public Object target;
}
