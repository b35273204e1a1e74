/*
 * The write happens when the task is run, not when it is built, so its timing follows the queue it
 * is posted to.
 */
package ads.bridge;

/** Hands the value loaded for a key on to the waiting context's store. */
public final class EventRunnable extends Task {
    public final DeferredLoadTask task;
    public final String value;

    public EventRunnable(DeferredLoadTask task, String value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void run() {
        task.callback.put(task.key, value);
    }
}
