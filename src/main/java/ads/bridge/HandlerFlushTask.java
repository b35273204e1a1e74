/*
 * Task that locks the parent's ActivityTimer, drops pending work on its handler if one exists, and
 * then releases the timer.
 */
package ads.bridge;

import android.os.Handler;

public final class HandlerFlushTask extends Task {
    public final PlacementSupportTask parent;

    public HandlerFlushTask(PlacementSupportTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ActivityTimer activity = this.parent.owner.timer;
        synchronized(activity) {
            Handler handler = activity.handler;
            if (handler != null) {
                // A null token removes every pending callback and message.
                handler.removeCallbacksAndMessages((Object)null);
            }
            activity.release(true);
        }
    }
}
