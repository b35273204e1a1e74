/*
 * A RelativeLayout that reports every intercepted touch to its AdViewController and can pose as
 * invisible. The hidden flag is final, so a layout built hidden reports INVISIBLE for its whole
 * life regardless of setVisibility calls.
 */
package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final boolean hidden;
    public final AdViewController owner;

    public TouchInterceptLayout(AdViewController adViewController, Context context, boolean hidden) {
        super(context);
        this.owner = adViewController;
        this.hidden = hidden;
    }

    // Reports INVISIBLE while hidden, whatever the real visibility is.
    @Override
    public final int getVisibility() {
        if (this.hidden) {
            return View.INVISIBLE;
        }
        return super.getVisibility();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The controller sees each event before the normal intercept decision. Returning the
        // superclass result means the notification does not by itself claim the gesture from the
        // children.
        AdViewController.handleInterceptedTouch(this.owner, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
