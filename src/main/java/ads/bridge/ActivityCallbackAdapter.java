/*
 * One callback class serves several activity lifecycle consumers. The integer kind picks which
 * branch of each override runs and fixes what target must be cast to: 2 a VisibilityTracker, 3 an
 * ActivityTimer, 4 an AdQualityBridge. Kinds 0 and 1 never read target and only hand work to
 * Dispatcher tasks. For kind 2, a pause schedules a delayed task on the tracker's handler, and a
 * later resume, start, create or destroy clears that handler's queue, so the task runs only if the
 * activity stays paused for 500 ms. Any other kind does nothing.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Activity callbacks whose behaviour is chosen by {@link #kind}; the type of
 * {@link #target} depends on the kind.
 */
public final class ActivityCallbackAdapter extends ActivityCallbacks {

    /**
     * Fixed at construction. If target has the wrong type for this kind, the first callback that
     * casts it throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (kind) {
            case 2: {
                // A resume within the 500 ms delay removes every callback and message on this
                // handler, which cancels the pause task before it runs.
                VisibilityTracker p = (VisibilityTracker) target;
                ((Handler) p.handler).postDelayed(new PauseTask(p, activity), 500);
                break;
            }
            case 4: {
                AdQualityBridge outer = (AdQualityBridge) target;
                outer.dispatchEvent(EventKeys.ACTIVITY_PAUSED, AdQualityBridge.buildActivityInfo(outer, activity));
                break;
            }
            default: break;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (kind) {
            case 2: {
                VisibilityTracker p = (VisibilityTracker) target;
                // Only a resume that follows a recorded hidden state reports the activity as
                // shown. The flag is cleared first, so a second resume reports nothing.
                if (p.hiddenPending) {
                    p.hiddenPending = false;
                    ((ActivityVisibilityListener) p.listener).onActivityShown(activity);
                }
                ((Handler) p.handler).removeCallbacksAndMessages(null);
                break;
            }
            case 4: {
                AdQualityBridge outer = (AdQualityBridge) target;
                outer.dispatchEvent(EventKeys.ACTIVITY_RESUMED, AdQualityBridge.buildActivityInfo(outer, activity));
                break;
            }
            default: break;
        }
    }

    @Override
    public void onActivityHidden(Activity activity) {
        switch (kind) {
            case 1:     Dispatcher.runMain(new HiddenTask(this));                break;
            case 3: {
                ActivityTimer p = (ActivityTimer) target;
                // The tracking task is posted only when a start is pending. The flag is cleared in
                // both cases, so a second hide posts nothing.
                if (p.pending) {
                    Dispatcher.runMain(new TrackingTask(p));
                }
                p.pending = false;
                break;
            }
            default: break;
        }
    }
    @Override
    public void onActivityShown(Activity activity) {
        switch (kind) {
            case 1:     Dispatcher.runMain(new ShownTask(this));                 break;
            case 3:     ((ActivityTimer) target).start();                       break;
            default: break;
        }
    }

    /**
     * Starting or creating an activity also cancels any pending kind-2 pause task, as resume and
     * destroy do.
     */
    @Override public void onActivityStarted(Activity activity)   { switch (kind) { case 2: ((Handler) ((VisibilityTracker) target).handler).removeCallbacksAndMessages(null); break; default: break; } }
    @Override public void onActivityCreated(Activity activity, Bundle b) { switch (kind) { case 2: ((Handler) ((VisibilityTracker) target).handler).removeCallbacksAndMessages(null); break; default: break; } }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:     Dispatcher.runDestroy(new DestroyTask(this));            break;
            case 2: {
                VisibilityTracker p = (VisibilityTracker) target;
                ((Handler) p.handler).removeCallbacksAndMessages(null);
                break;
            }
            default: break;
        }
    }
}
