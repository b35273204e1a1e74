/*
 * Turns web view ad callbacks into load events on an AdQualityBridge. Each public method differs
 * only in the name suffix it passes. dispatch builds the event name from that suffix and sends the
 * event, web view, action and view as one list.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

import text.TemplateFormatter;

public final class LoadCallback {
    public final AdQualityBridge host;
    /**
     * Passed unchanged to every dispatchLoad call this instance makes.
     */
    public final boolean reportOnly;

    public LoadCallback(AdQualityBridge host, boolean reportOnly) {
        this.host = host;
        this.reportOnly = reportOnly;
    }

    private void dispatch(String suffix, JSONObject event, WebView webView, Object action, View view) {
        // The list is fixed-size and keeps nulls, so its order of event, webView, action, view
        // holds for every kind. Methods without an action put null in third place.
        AdQualityBridge.dispatchLoad(host, TemplateFormatter.format("", "", suffix), reportOnly, false, Arrays.asList(event, webView, action, view));
    }

    public final void onShow(JSONObject event, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, view);
    }

    public final void onImpression(JSONObject event, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, view);
    }

    /**
     * Notification and trigger events carry a ViewAction, and completion carries a WebAction.
     */
    public final void onNotification(JSONObject event, WebView webView, ViewAction action, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, view);
    }

    public final void onTrigger(JSONObject event, WebView webView, ViewAction action, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, view);
    }

    public final void onComplete(JSONObject event, WebView webView, WebAction action, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, view);
    }

    public final void onEvent(JSONObject event, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, view);
    }

    public final void onExecute(JSONObject event, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, view);
    }

    public final void onStart(JSONObject event, WebView webView, View view) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, view);
    }
}
