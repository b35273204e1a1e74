/*
 * Task that, when run, passes a GlobalListenerTask wrapping this holder to Dispatcher.runMain.
 */
package ads.bridge;

public final class ListenerHolder extends Task {
    public final Listener listener;

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Dispatcher.runMain(new GlobalListenerTask(this));
    }
}
