/*
 * Calls the listener at once if the holder is already ready, otherwise queues it on the holder's
 * readyListeners.
 */
package ads.bridge;

public final class DeferredAction extends Task {
    public final AdConfigHolder store;

    public final ReadyListener listener;

    public DeferredAction(AdConfigHolder adConfigStore, ReadyListener readyListener) {
        this.store = adConfigStore;
        this.listener = readyListener;
    }

    @Override // ads.bridge.Task
    public final void run() {
        boolean ready;
        AdConfigHolder adConfigStore = this.store;
        // Checking ready and enqueueing under the holder's lock keeps the two steps atomic;
        // onReady then runs outside the lock.
        synchronized (adConfigStore) {
            ready = adConfigStore.ready;
            if (!ready) {
                this.store.readyListeners.add(this.listener);
            }
        }
        if (ready) {
            this.listener.onReady();
        }
    }
}
