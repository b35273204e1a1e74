/*
 * Task that cancels all work queued on the holder's PendingTaskScheduler handler, detaches the
 * scheduler from the holder and clears the network logger collection when it is present.
 */
package ads.bridge;

public final class HandlerCleanupTask extends Task {

    public final ImpressionTracker holder;

    public HandlerCleanupTask(ImpressionTracker holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PendingTaskScheduler scheduler = (PendingTaskScheduler) this.holder.second;
        if (scheduler != null) {
            if (scheduler.handler != null) {
                // A null token removes every pending callback and message on this handler.
                scheduler.handler.removeCallbacksAndMessages(null);
            }
            scheduler.handler = null;
            this.holder.second = null;
        }
        if (this.holder.networkLoggers != null) {
            this.holder.networkLoggers.clear();
        }
    }
}
