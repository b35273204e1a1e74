/*
 * Gathers the views of the tracked class under one root and passes them on. It attaches the layout
 * listener only once per root, so later layout changes re-track that root.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * Collects the views of the tracked class under a view, hands them to
 * {@link ViewTracker#processViews} and watches the view for layout changes.
 */
public final class TrackViewTask extends Task {
    public final ViewTracker tracker;
    public final Activity activity;
    public final View view;

    public TrackViewTask(ViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewTracker tracker = this.tracker;
        ArrayList views = new ArrayList();
        // The root is checked separately, so it is included when it is itself of the tracked
        // class.
        if (tracker.viewClass.isInstance(this.view)) {
            views.add(this.view);
        }
        ViewFinder.collectViews(this.view, tracker.viewClass, null, false, true, null, null, views);
        ViewTracker.processViews(tracker, views);
        // put returns null only the first time a view is recorded. Each root therefore gets the
        // layout listener once, even when it is tracked many times.
        if (tracker.changeListenerViews.put(this.view, Boolean.TRUE) == null) {
            this.view.addOnLayoutChangeListener(tracker.layoutListener);
        }
    }
}
