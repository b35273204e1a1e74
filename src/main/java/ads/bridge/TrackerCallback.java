/*
 * Activity callbacks that hand the resumed activity's decor view to the tracker. Tracking starts
 * from the top of the window's view tree, so views anywhere in the window are reached.
 */
package ads.bridge;

import android.app.Activity;

/**
 * Activity callbacks of a {@link ViewTracker}: a resumed activity's views are tracked.
 */
public final class TrackerCallback extends ActivityCallbacks {
    public final ViewTracker tracker;
    public final int kind;

    public TrackerCallback(ViewTracker tracker, int kind) {
        this.tracker = tracker;
        // kind is stored here but not read by onActivityResumed.
        this.kind = kind;
        // registered before this callback, so it knows the activity when this one runs
        ActivityTracker.getInstance();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.tracker.trackView(activity.getWindow().getDecorView());
    }
}
