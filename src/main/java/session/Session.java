/*
 * Holds a tracker reference, which close clears to null.
 */
package session;

public final class Session {
    public Object tracker;

    public final void close() {
        tracker = null;
    }
}
