/*
 * Forwards intercepted touches to a TouchTracker through the dispatcher.
 */
package ads.bridge;

import android.view.MotionEvent;

public final class AdViewController {
    public final TouchTracker tracker;

    public AdViewController(TouchTracker tracker) {
        this.tracker = tracker;
    }

    public static void handleInterceptedTouch(AdViewController controller, MotionEvent event) {
        // A copy is posted because the caller may recycle the original event before the task runs.
        Dispatcher.post(new TouchRecordTask(controller.tracker, MotionEvent.obtain(event)));
    }
}
