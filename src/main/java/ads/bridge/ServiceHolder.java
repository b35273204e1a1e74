/*
 * Runnable that, when run, posts an EnableTask built from itself to the Dispatcher.
 */
package ads.bridge;

public final class ServiceHolder implements Runnable {
    public final InitTask source;

    public ServiceHolder(InitTask source) {
        this.source = source;
    }

    @Override
    public void run() {
        Dispatcher.post(new EnableTask(this));
    }
}
