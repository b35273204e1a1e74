/*
 * Holds a handler, a JSON event, a WebView, a ViewAction and an Activity, all final, and when run
 * as a Task passes the four values in that order to the handler's onWebViewActionActivity. A null
 * handler throws only at run time, not at construction.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewActionTask extends Task {
    public final ViewEventHandler callback;
    public final JSONObject event;
    public final WebView view;
    public final ViewAction action;
    public final Activity activity;

    public WebViewActionTask(ViewEventHandler callback, JSONObject event, WebView view, ViewAction action, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.callback.onWebViewActionActivity(this.event, this.view, this.action, this.activity);
    }
}
