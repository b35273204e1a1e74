/*
 * Marks a VisibilityTracker as having a hide pending, then tells its listener that the activity
 * was hidden.
 */
package ads.bridge;

import android.app.Activity;

public final class PauseTask implements Runnable {
    public final VisibilityTracker tracker;
    public final Activity activity;

    public PauseTask(VisibilityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The flag is set first so that the listener already sees it; a listener of another type
        // fails the cast.
        this.tracker.hiddenPending = true;
        ((ActivityVisibilityListener) this.tracker.listener).onActivityHidden(this.activity);
    }
}
