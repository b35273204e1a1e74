package ads.bridge;

public final class ListenerRegisterTask extends Task3 {
    public final AdConfigStore owner;
    public final Callback listener;

    public ListenerRegisterTask(AdConfigStore adConfigLoader, Callback callback) {
        this.owner = adConfigLoader;
        this.listener = callback;
    }

    @Override 
    public final void run() {
        this.owner.listeners.add(this.listener);
        AdConfigStore adConfigLoader = this.owner;
        boolean z;
        synchronized (adConfigLoader) {
            z = adConfigLoader.loaded;
        }
        if (z) {
            this.listener.onLoaded();
        }
    }
}
