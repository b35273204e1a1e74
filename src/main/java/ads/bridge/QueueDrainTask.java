/*
 * Empties the loader's listener collection while holding the loader's monitor, so the clear cannot
 * interleave with other code that locks the same loader.
 */
package ads.bridge;

public final class QueueDrainTask extends Task {
    public final AdLoader loader;

    public QueueDrainTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (loader) {
            loader.listeners.clear();
        }
    }
}
