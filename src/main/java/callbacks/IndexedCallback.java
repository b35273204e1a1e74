/*
 * Lets one target object serve in two roles. As a config report callback it treats target as a
 * ReportCallback; as a WebEventSink it forwards each of the eight dispatch calls, unchanged, to
 * target cast to WebEventSink. Which methods may be called depends on what target really is,
 * because each cast throws ClassCastException when target is the other kind.
 */
package callbacks;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import ads.bridge.Dispatcher;
import ads.bridge.ViewAction;
import ads.bridge.WebAction;
import ads.bridge.WebEventSink;
import ads.callback.ReportCallback;

public final class IndexedCallback implements WebEventSink {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The sent Runnable goes to Dispatcher.post first, so it is handed off even when includeConfig
     * is false; the timer gets the response only when includeConfig is set.
     */
    public void onResponse(JSONObject response) {
        ReportCallback callback = (ReportCallback) target;
        Dispatcher.post(callback.sent);
        if (callback.includeConfig) {
            callback.timer.onConfigLoaded(response);
        }
    }

    /**
     * A failure never posts the sent Runnable. Only the timer hears of it, and only when
     * includeConfig is set; otherwise the message is dropped.
     */
    public void onFailure(String message) {
        if (((ReportCallback) target).includeConfig) {
            ((ReportCallback) target).timer.onConfigFailed(message);
        }
    }

    /**
     * Like every dispatch method below, this passes its arguments through unchanged, so the event
     * JSON, view, action and context reach the target exactly as given.
     */
    @Override
    public void dispatchWebLoad(JSONObject eventObj, WebView webView, Object context) {
        ((WebEventSink) target).dispatchWebLoad(eventObj, webView, context);
    }

    @Override
    public void dispatchWebSession(JSONObject eventObj, WebView webView, WebAction action, Object context) {
        ((WebEventSink) target).dispatchWebSession(eventObj, webView, action, context);
    }

    @Override
    public void dispatchWebTemplate(JSONObject eventObj, WebView webView, ViewAction action, Object context) {
        ((WebEventSink) target).dispatchWebTemplate(eventObj, webView, action, context);
    }

    @Override
    public void dispatchWebMessage(JSONObject eventObj, WebView webView, Object context) {
        ((WebEventSink) target).dispatchWebMessage(eventObj, webView, context);
    }

    @Override
    public void dispatchWebError(JSONObject eventObj, WebView webView, Object context) {
        ((WebEventSink) target).dispatchWebError(eventObj, webView, context);
    }

    @Override
    public void dispatchViewMessage(JSONObject eventObj, View view, Object context) {
        ((WebEventSink) target).dispatchViewMessage(eventObj, view, context);
    }

    @Override
    public void dispatchViewError(JSONObject eventObj, View view, Object context) {
        ((WebEventSink) target).dispatchViewError(eventObj, view, context);
    }

    @Override
    public void dispatchViewTemplate(JSONObject eventObj, View view, ViewAction action, Object context) {
        ((WebEventSink) target).dispatchViewTemplate(eventObj, view, action, context);
    }
}
