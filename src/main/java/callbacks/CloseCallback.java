/*
 * Mutable holder for one object, set and read directly.
 */
package callbacks;

public final class CloseCallback {
    public Object holder;
}
