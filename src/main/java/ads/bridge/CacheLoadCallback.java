/*
 * Brings a network's request completion back to its CacheLoadTask.
 */
package ads.bridge;

/** Told when a network's requests are done: goes on with the batch once the configuration is ready. */
public final class CacheLoadCallback implements RequestListener {
    public final CacheLoadTask task;

    public CacheLoadCallback(CacheLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(boolean success) {
        // The success flag plays no part: only a ready AdConfigHolder lets the batch go on, and
        // otherwise nothing more is posted.
        if (AdConfigHolder.getInstance().isReady()) {
            Dispatcher.post(new CacheHitTask(task));
        }
    }
}
