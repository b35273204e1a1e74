/*
 * Runs the session's sendBatch with the context, params and listener stored on its CacheLoadTask.
 */
package ads.bridge;

/** After a cached answer, goes on with the networks left in the batch. */
public final class CacheHitTask extends Task {
    public final CacheLoadTask task;

    public CacheHitTask(CacheLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.session.sendBatch(task.context, task.params, task.listener);
    }
}
