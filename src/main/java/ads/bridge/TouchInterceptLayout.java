package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final boolean hidden;
    public final AdViewController owner;

    public TouchInterceptLayout(AdViewController adViewController, Context context, boolean z) {
        super(context);
        this.owner = adViewController;
        this.hidden = z;
    }

    // Reports INVISIBLE while hidden, whatever the real visibility is.
    @Override
    public final int getVisibility() {
        if (this.hidden) {
            return 4;
        }
        return super.getVisibility();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        AdViewController.handleInterceptedTouch(this.owner, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
