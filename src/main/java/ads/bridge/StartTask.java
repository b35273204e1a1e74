/*
 * Task that calls LoadCallback.onStart with the config, WebView and view captured at construction.
 * Capturing them lets the call be queued and made later, when the task runs.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class StartTask extends Task {
    public final LoadCallback callback;
    public final JSONObject config;
    public final WebView webView;
    public final View view;

    public StartTask(LoadCallback callback, JSONObject config, WebView webView, View view) {
        this.callback = callback;
        this.config = config;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public final void run() {
        callback.onStart(config, webView, view);
    }
}
