/*
 * Captures the arguments of a LoadCallback.onComplete call so it can run later as a task, passing
 * config, web view, action and view unchanged.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class CompletionTask extends Task {
    public final LoadCallback callback;
    public final JSONObject config;
    public final WebView webView;
    public final WebAction action;
    public final View view;

    public CompletionTask(LoadCallback callback, JSONObject config, WebView webView, WebAction action, View view) {
        this.callback = callback;
        this.config = config;
        this.webView = webView;
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // All fields are final, so the call sees exactly the values captured at construction.
        callback.onComplete(config, webView, action, view);
    }
}
