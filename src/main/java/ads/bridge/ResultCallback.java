/*
 * Receives events from pages shown in a WebView. Every method gets the event's JSON payload, the
 * WebView and its Activity. The two view-action methods also carry a ViewAction and onWebAction a
 * WebAction, while the rest mark page lifecycle points and generic page events.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public interface ResultCallback {

    void onViewAction(JSONObject jsonObject, WebView webView, ViewAction viewAction, Activity activity);

    void onViewActionResult(JSONObject jsonObject, WebView webView, ViewAction viewAction, Activity activity);

    void onPageEvent(JSONObject jsonObject, WebView webView, Activity activity);

    void onPageLoaded(JSONObject jsonObject, WebView webView, Activity activity);

    void onPageClosed(JSONObject jsonObject, WebView webView, Activity activity);

    void onWebAction(JSONObject jsonObject, WebView webView, WebAction webAction, Activity activity);

    void onPageShown(JSONObject jsonObject, WebView webView, Activity activity);

    void onPageHidden(JSONObject jsonObject, WebView webView, Activity activity);
}
