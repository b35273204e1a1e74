/*
 * Keeps a handler, a JSON event, a WebView and an Activity in final fields and, when run as a
 * Task, gives the event, view and activity to the handler's onWebPlain. Nothing is checked before
 * the call.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebResumeTask extends Task {
    public final ViewEventHandler callback;
    public final JSONObject event;
    public final WebView view;
    public final Activity activity;

    public WebResumeTask(ViewEventHandler callback, JSONObject event, WebView view, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.callback.onWebPlain(this.event, this.view, this.activity);
    }
}
