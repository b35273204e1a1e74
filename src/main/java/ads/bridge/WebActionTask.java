/*
 * Task that delivers a web action to one of two callback types, chosen when it runs: a
 * ResultCallback through onWebAction, or a ViewEventHandler through onWebViewAction.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebActionTask extends Task {
    /**
     * The field is typed Object so it can hold either callback type. The private constructor can
     * only be reached through the two typed ones, so no other type gets in.
     */
    public final Object callback;
    public final JSONObject event;
    public final WebView view;
    public final WebAction action;
    public final Activity activity;

    public WebActionTask(ResultCallback callback, JSONObject event, WebView view, WebAction action, Activity activity) {
        this((Object) callback, event, view, action, activity);
    }

    public WebActionTask(ViewEventHandler callback, JSONObject event, WebView view, WebAction action, Activity activity) {
        this((Object) callback, event, view, action, activity);
    }

    private WebActionTask(Object callback, JSONObject event, WebView view, WebAction action, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // ResultCallback is checked first, and any other callback is cast to ViewEventHandler.
        if (this.callback instanceof ResultCallback) {
            ((ResultCallback) this.callback).onWebAction(this.event, this.view, this.action, this.activity);
        } else {
            ((ViewEventHandler) this.callback).onWebViewAction(this.event, this.view, this.action, this.activity);
        }
    }
}
