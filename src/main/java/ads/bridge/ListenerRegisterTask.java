/*
 * Registers a ReadyListener with its AdConfigHolder and calls onReady straight away if the holder
 * is already ready.
 */
package ads.bridge;

public final class ListenerRegisterTask extends Task {
    public final AdConfigHolder owner;
    public final ReadyListener listener;

    public ListenerRegisterTask(AdConfigHolder owner, ReadyListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override 
    public final void run() {
        boolean ready;
        synchronized (owner) {
            this.owner.readyListeners.add(this.listener);
            ready = owner.ready;
        }
        // ready is read under the same lock as the add, but onReady runs after the lock has been
        // released.
        if (ready) {
            this.listener.onReady();
        }
    }
}
