/*
 * Task that passes the captured event, view and activity to ViewEventHandler.onViewPlain.
 * Capturing them at construction lets the call be queued and made later, when the task runs.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public final class ViewEventTask extends Task {
    public final ViewEventHandler callback;
    public final JSONObject event;
    public final View view;
    public final Activity activity;

    public ViewEventTask(ViewEventHandler callback, JSONObject event, View view, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.callback.onViewPlain(this.event, this.view, this.activity);
    }
}
