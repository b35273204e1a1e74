/*
 * Receives events from ad WebViews and plain Views, each as a JSON object plus the view it came
 * from; session and template events also carry an action. In the shown code WebViewMonitor sends
 * load and message events, IndexedCallback forwards every method to another sink, and FallbackSink
 * drops them all.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Web and view events; T is the context each carries (the Activity, for the listeners that the trackers report to).
public interface WebEventSink<T> {

    void dispatchWebLoad(JSONObject eventObj, WebView webView, T context);

    void dispatchWebSession(JSONObject eventObj, WebView webView, WebAction action, T context);

    void dispatchWebTemplate(JSONObject eventObj, WebView webView, ViewAction action, T context);

    void dispatchWebMessage(JSONObject eventObj, WebView webView, T context);

    void dispatchWebError(JSONObject eventObj, WebView webView, T context);

    void dispatchViewMessage(JSONObject eventObj, View view, T context);

    void dispatchViewError(JSONObject eventObj, View view, T context);

    void dispatchViewTemplate(JSONObject eventObj, View view, ViewAction action, T context);
}
