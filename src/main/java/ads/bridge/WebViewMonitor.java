/*
 * Turns the WebViewBridgeClient's callbacks into JSON events tagged with this monitor's id and
 * sends them to callback along with the view's Activity: bridge calls become web messages, while
 * navigations and page changes become web loads.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watches one ad WebView through a {@link WebViewBridgeClient} and reports its
 * bridge calls, navigations and page changes to {@link #callback}.
 */
public final class WebViewMonitor extends BridgeHandler {
    public int bridgeMode;
    public MonitorSettings settings;
    public long injectDelay;
    public List handlerNames;
    /**
     * Must be set before the client reports anything, since every handler below calls it without a
     * null check.
     */
    public WebEventSink callback;
    public String id;

    public final void attach(WebView webView) {
        // Installed through View.post, so the client is set on the UI thread after attach returns,
        // not during the call.
        webView.post(() -> webView.setWebViewClient(new WebViewBridgeClient(this)));
    }

    public final JSONObject event(String url, Object value) {
        JSONObject event = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a page-change event holds only
            // id and url. A JSONException is logged, and the object built up to that point is
            // still returned.
            event.put(StringFog.decrypt("", ""), this.id).put(StringFog.decrypt("", ""), url).put(StringFog.decrypt("", ""), value);
        } catch (JSONException e) {
            AdQualityLogger.error(ViewTracker.TAG, e.getLocalizedMessage());
        }
        return event;
    }

    @Override
    public final void handleBridgeCall(WebView webView, String scheme, String rest) {
        // The scheme is not put in the event; the event carries rest as its value and the view's
        // current URL as its url.
        this.callback.dispatchWebMessage(event(webView.getUrl(), rest), webView, ViewFinder.findActivity(webView));
    }

    @Override
    public final void onUrlNavigated(WebView webView, String url, boolean redirected) {
        this.callback.dispatchWebLoad(event(url, redirected), webView, ViewFinder.findActivity(webView));
    }

    @Override
    public final void onPageChanged(WebView webView) {
        this.callback.dispatchWebLoad(event(webView.getUrl(), null), webView, ViewFinder.findActivity(webView));
    }
}
