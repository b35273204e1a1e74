/*
 * Task that packs the URL, the inspected result and the owning task's flag into one JSON event. It
 * then passes the event, the task's WebView and its bridge to the bridge sink's
 * dispatchWebSession.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlRunnable extends Task {
    public final WebViewUrlTask task;
    public final String url;
    public final Object result;

    public UrlRunnable(WebViewUrlTask task, String url, Object result) {
        this.task = task;
        this.url = url;
        this.result = result;
    }

    @Override
    public final void run() {
        WebViewUrlTask task = this.task;
        JSONObject event = new JSONObject();
        try {
            // A JSONException here is only logged. The event is still dispatched, and it may be
            // missing the fields after the one that failed.
            event.put(StringFog.decrypt("", ""), this.url).put(StringFog.decrypt("", ""), this.result).put(StringFog.decrypt("", ""), task.flag);
        } catch (JSONException e) {
            AdQualityLogger.error(ScriptBridge.TAG, e.getLocalizedMessage());
        }
        task.bridge.sink.dispatchWebSession(event, task.webView, task.bridge, null);
    }
}
