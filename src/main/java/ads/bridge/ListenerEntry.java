/*
 * Holds a reference to a ReceiverRegistry, which is null until set.
 */
package ads.bridge;

public final class ListenerEntry {
    public ReceiverRegistry registry;
}
