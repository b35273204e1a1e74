package ads.bridge;

public final class ListenerRegisterTask extends Task3 {
    public final AdConfigHolder owner;
    public final ReadyListener listener;

    public ListenerRegisterTask(AdConfigHolder adConfigLoader, ReadyListener callback) {
        this.owner = adConfigLoader;
        this.listener = callback;
    }

    @Override 
    public final void run() {
        AdConfigHolder adConfigLoader = this.owner;
        boolean z;
        synchronized (adConfigLoader) {
            this.owner.readyListeners.add(this.listener);
            z = adConfigLoader.ready;
        }
        if (z) {
            this.listener.onReady();
        }
    }
}
