/*
 * Adds the holder's listener to the ListenerRegistry singleton's listeners list while holding the
 * registry's monitor for the append.
 */
package ads.bridge;

public final class GlobalListenerTask extends Task {
    public final ListenerHolder holder;

    public GlobalListenerTask(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override 
    public final void run() {
        Listener listener = this.holder.listener;
        ListenerRegistry registry = ListenerRegistry.getInstance();
        synchronized (registry) {
            registry.listeners.add(listener);
        }
    }
}
