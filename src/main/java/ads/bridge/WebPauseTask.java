/*
 * Holds a handler, a JSON event, a WebView and an Activity, all fixed at construction, and when
 * run as a Task passes the event, view and activity to the handler's onWebEvent. The handler is
 * called on whatever thread runs the task.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebPauseTask extends Task {
    public final ViewEventHandler callback;
    public final JSONObject event;
    public final WebView view;
    public final Activity activity;

    public WebPauseTask(ViewEventHandler callback, JSONObject event, WebView view, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.callback.onWebEvent(this.event, this.view, this.activity);
    }
}
