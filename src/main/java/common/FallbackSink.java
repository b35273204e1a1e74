/*
 * Every method body is empty, so an event sent here leaves no trace: its JSON, view, action and
 * context are never read, and passing null for any of them raises nothing.
 */
package common;

import android.view.View;
import android.webkit.WebView;

import ads.bridge.ViewAction;
import ads.bridge.WebAction;
import ads.bridge.WebEventSink;

import org.json.JSONObject;

/**
 * The sink that takes web and view events while no delegate is set: it drops them.
 */
public final class FallbackSink implements WebEventSink {
    public final int kind;

    public FallbackSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatchWebLoad(JSONObject eventObj, WebView webView, Object context) {
    }

    /**
     * Session and template events are dropped together with their actions, which are never
     * invoked.
     */
    @Override
    public void dispatchWebSession(JSONObject eventObj, WebView webView, WebAction action, Object context) {
    }

    @Override
    public void dispatchWebTemplate(JSONObject eventObj, WebView webView, ViewAction action, Object context) {
    }

    @Override
    public void dispatchWebMessage(JSONObject eventObj, WebView webView, Object context) {
    }

    @Override
    public void dispatchWebError(JSONObject eventObj, WebView webView, Object context) {
    }

    @Override
    public void dispatchViewMessage(JSONObject eventObj, View view, Object context) {
    }

    @Override
    public void dispatchViewError(JSONObject eventObj, View view, Object context) {
    }

    @Override
    public void dispatchViewTemplate(JSONObject eventObj, View view, ViewAction action, Object context) {
    }
}
