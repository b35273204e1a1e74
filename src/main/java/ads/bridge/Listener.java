/*
 * Tracks the state of one ad across activity lifecycle callbacks. The first activity resumed after
 * the ad is shown becomes its target. A pause hands the activity to an ActivityFinishTask through
 * Dispatcher, and the finish step clears the target again.
 */
package ads.bridge;

import android.app.Activity;

public final class Listener extends ActivityCallbacks {
    public ImpressionTracker impressionTracker;
    public boolean loaded;
    public boolean shown;
    public boolean clicked;
    public boolean rewarded;
    public boolean trackFinish;
    public boolean active;
    public RequestData requestData;
    public RequestData responseData;
    public DualWebCallbackHandler webCallbacks;
    public ActivityCallbackAdapter activityCallbacks;
    public Object target;
    public Object callback;

    public Listener(ImpressionTracker impressionTracker) {
        this.impressionTracker = impressionTracker;
    }

    public static boolean isTracked(Listener listener, Activity activity) {
        return listener.target == activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Binds only once: while a target is held, further resumes change nothing.
        if (shown && target == null) {
            target = activity;
            trackFinish = true;
            active = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Dispatcher.execute(new ActivityFinishTask(this, activity));
    }

    public final void onActivityFinished(Activity activity) {
        if (activityCallbacks != null) {
            activityCallbacks.onActivityDestroyed(activity);
        }
        // Clearing target lets the next resume after showing bind a new activity.
        target = null;
    }
}
