/*
 * Task that calls LoadCallback.onTrigger with the config, WebView, ViewAction and view captured at
 * construction. The trigger is delivered when the task runs, which may be later than when it was
 * built.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TriggerTask extends Task {
    public final LoadCallback callback;
    public final JSONObject config;
    public final WebView webView;
    public final ViewAction action;
    public final View view;

    public TriggerTask(LoadCallback callback, JSONObject config, WebView webView, ViewAction action, View view) {
        this.callback = callback;
        this.config = config;
        this.webView = webView;
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        callback.onTrigger(config, webView, action, view);
    }
}
