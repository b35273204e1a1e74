/*
 * Forwards each overridden view and web-view callback to the host AdQualityBridge. Every override
 * supplies its own suffix, and dispatchEvent formats it into an event type. The event, view,
 * action and activity go to AdQualityBridge.dispatchLoad as a four-element list.
 * ConfigLoadCallback creates one handler with reportOnly true and one with false, as the success
 * and failure listeners of a view load.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import text.TemplateFormatter;

public final class ViewEventHandler extends BaseEventHandler {
    /**
     * Passed straight through as dispatchLoad's uploadOnly flag.
     */
    public final boolean reportOnly;
    public final AdQualityBridge host;

    public ViewEventHandler(AdQualityBridge host, boolean reportOnly) {
        super(5);
        this.host = host;
        this.reportOnly = reportOnly;
    }

    @Override
    public void onViewPlain(JSONObject event, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void onViewPlainActivity(JSONObject event, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void onViewAction(JSONObject event, View view, ViewAction action, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, view, action, activity);
    }

    @Override
    public void onViewActionWithObjectParam(JSONObject event, View view, ViewAction action, Object objectParam) {
        // The activity arrives as an Object and is cast. Null passes, but any non-Activity value
        // throws ClassCastException.
        Activity activity = (Activity) objectParam;
        dispatchEvent(StringFog.decrypt("", ""), event, view, action, activity);
    }

    @Override
    public void onViewActionWithObject(JSONObject event, WebView webView, ViewAction action, Object objectParam) {
        Activity activity = (Activity) objectParam;
        dispatchEvent(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onWebNoAction(JSONObject event, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onWebPlain(JSONObject event, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onWebEvent(JSONObject event, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onWebViewAction(JSONObject event, WebView webView, WebAction action, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onWebViewActionWithObject(JSONObject event, WebView webView, WebAction action, Object objectParam) {
        Activity activity = (Activity) objectParam;
        dispatchEvent(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onWebViewActionActivity(JSONObject event, WebView webView, ViewAction action, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    /**
     * Arrays.asList gives a fixed-size list that accepts nulls, so plain callbacks pass null in
     * the action slot. The fourth dispatchLoad argument is always false here.
     */
    public final void dispatchEvent(String suffix, JSONObject event, View view, Object arg, Activity activity) {
        String eventType = TemplateFormatter.format("", "", suffix);
        AdQualityBridge target = this.host;
        boolean uploadOnly = this.reportOnly;
        List<Object> args = Arrays.asList(event, view, arg, activity);
        AdQualityBridge.dispatchLoad(target, eventType, uploadOnly, false, args);
    }
}
