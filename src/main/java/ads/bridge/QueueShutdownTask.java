/*
 * Clears every listener of the loader under the loader's monitor, the same lock QueueDrainTask
 * takes before clearing that collection.
 */
package ads.bridge;

public final class QueueShutdownTask extends Task {
    public final AdLoader loader;

    public QueueShutdownTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (loader) {
            loader.listeners.clear();
        }
    }
}
