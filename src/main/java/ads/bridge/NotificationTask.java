/*
 * Task that delivers one notification event to a LoadCallback, carrying the event, web view, view
 * action and view captured at construction.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class NotificationTask extends Task {
    public final LoadCallback callback;
    public final JSONObject config;
    public final WebView webView;
    public final ViewAction action;
    public final View view;

    public NotificationTask(LoadCallback callback, JSONObject config, WebView webView, ViewAction action, View view) {
        this.callback = callback;
        this.config = config;
        this.webView = webView;
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // The callback receives the same objects that were given to the constructor.
        callback.onNotification(config, webView, action, view);
    }
}
