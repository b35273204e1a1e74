/*
 * Layout-change listener that ignores every bounds argument. Each layout change of a watched view
 * therefore calls trackView on that view, even when its size and position are unchanged.
 */
package ads.bridge;

import android.view.View;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final ViewTracker tracker;

    public ViewLayoutListener(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.tracker.trackView(view);
    }
}
