package ads.bridge;

public final class DeferredAction extends Task3 {
    public final AdConfigStore store;

    public final ReadyListener listener;

    public DeferredAction(AdConfigStore adConfigStore, ReadyListener readyListener) {
        this.store = adConfigStore;
        this.listener = readyListener;
    }

    @Override // ads.bridge.Task3
    public final void runOrQueue() {
        boolean z;
        AdConfigStore adConfigStore = this.store;
        synchronized (adConfigStore) {
            z = adConfigStore.ready;
        }
        if (z) {
            this.listener.onReady();
        } else {
            this.store.readyListeners.add(this.listener);
        }
    }
}
