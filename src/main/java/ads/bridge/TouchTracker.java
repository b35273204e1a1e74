/*
 * Posts two tasks for every touch, both sharing one copy of the event: one records the touch, and
 * one forwards it when a listener exists.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the last touch and passes each touch on to its listener.
 */
public final class TouchTracker implements TouchListener {
    public final Object listener;
    public TouchPoint lastTouch;

    public TouchTracker(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper touchListener, View v, MotionEvent event) {
        // The copy is needed because the framework may recycle the original event once onTouch
        // returns, and the posted tasks run later.
        MotionEvent copy = MotionEvent.obtain(event);
        Dispatcher.post(new TouchRecordTask(this, copy));
        if (this.listener != null) {
            Dispatcher.post(new TouchEventTask(this, touchListener, v, copy));
        }
        // Returning false leaves the touch unconsumed, so normal handling goes on.
        return false;
    }
}
