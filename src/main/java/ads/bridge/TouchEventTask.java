/*
 * Task that replays one touch on the owner's listener, cast to TouchListener, passing the wrapper,
 * view and MotionEvent it captured.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask extends Task {
    public final TouchTracker owner;
    public final TouchListenerWrapper touchWrapper;
    public final View view;
    public final MotionEvent event;

    public TouchEventTask(TouchTracker touchTracker, TouchListenerWrapper touchListenerWrapper, View view, MotionEvent event) {
        this.owner = touchTracker;
        this.touchWrapper = touchListenerWrapper;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void run() {
        ((TouchListener) this.owner.listener).onTouch(this.touchWrapper, this.view, this.event);
    }
}
