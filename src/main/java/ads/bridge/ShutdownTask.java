/*
 * Task that releases every tracking session, empties the session list, then clears all event hub
 * listeners and its single listener, leaving the manager empty.
 */
package ads.bridge;

public final class ShutdownTask extends Task {
    public final AdQualityManager manager;

    public ShutdownTask(AdQualityManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (Object session : manager.sessions) {
            ((TrackingManager) session).releaseAll();
        }
        manager.sessions.clear();
        manager.eventHub.listeners.clear();
        manager.eventHub.listener = null;
    }
}
