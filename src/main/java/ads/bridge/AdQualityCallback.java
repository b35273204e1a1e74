/*
 * Receives results and events and passes them on, in one of two roles chosen by the constructor.
 * Built with an InitTask, it forwards init success or failure to the init listener held in that
 * task's settings. Built with a bridge, it forwards each web view and page event to
 * AdQualityBridge.dispatchLoad, under an event name made from a template and a per-event suffix.
 * Each role's methods need the field that its own constructor set.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

import text.TemplateFormatter;

public final class AdQualityCallback implements ResultCallback {
    public final InitTask task;
    public final AdQualityBridge host;
    /**
     * Passed unchanged to dispatchLoad as its first flag for every event.
     */
    public final boolean reportOnly;

    public AdQualityCallback(InitTask task) {
        this.task = task;
        this.host = null;
        this.reportOnly = false;
    }

    public AdQualityCallback(AdQualityBridge host, boolean reportOnly) {
        this.task = null;
        this.host = host;
        this.reportOnly = reportOnly;
    }

    public final void adQualitySdkInitSuccess() {
        ISAdQualityInitListener listener = SdkSettings.takeInitListener(task.settings);
        // Only a non-null listener is told of success; a null one means there is nothing to
        // notify.
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        SdkSettings.reportInitFailure(SdkSettings.takeInitListener(task.settings), error, message);
    }

    private void dispatch(String suffix, JSONObject event, WebView webView, Object action, Activity activity) {
        // Arguments always travel in four positions: event, web view, action, activity. Page
        // events pass null for the action so that the positions stay fixed.
        AdQualityBridge.dispatchLoad(host, TemplateFormatter.format("", "", suffix), reportOnly, false, Arrays.asList(event, webView, action, activity));
    }

    @Override
    public void onViewAction(JSONObject event, WebView webView, ViewAction action, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onViewActionResult(JSONObject event, WebView webView, ViewAction action, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onPageEvent(JSONObject event, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onPageLoaded(JSONObject event, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onPageClosed(JSONObject event, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onWebAction(JSONObject event, WebView webView, WebAction action, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, action, activity);
    }

    @Override
    public void onPageShown(JSONObject event, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, activity);
    }

    @Override
    public void onPageHidden(JSONObject event, WebView webView, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, webView, null, activity);
    }
}
