/*
 * Task that empties the manager's items while holding the manager's lock, so other code that
 * synchronizes on the manager never sees a half-cleared list.
 */
package ads.bridge;

public final class TrackingManagerTask extends Task {
    public final TrackingManager manager;

    public TrackingManagerTask(TrackingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        synchronized (manager) {
            manager.items.clear();
        }
    }
}
