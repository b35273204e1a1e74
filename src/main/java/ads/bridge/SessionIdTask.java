/*
 * Runnable that stores the given session id into the session info of the task's settings when run,
 * not at construction.
 */
package ads.bridge;

public final class SessionIdTask implements Runnable {
    public final InitTask task;
    public final String sessionId;

    public SessionIdTask(InitTask task, String sessionId) {
        this.task = task;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        SdkSettings.getSessionInfo(task.settings).sessionId = sessionId;
    }
}
