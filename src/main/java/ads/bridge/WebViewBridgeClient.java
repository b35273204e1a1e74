/*
 * A WebViewClient that treats URLs beginning with the bridge handler's scheme as bridge calls and
 * cancels their loading. Every other URL is reported to the handler with a redirect flag. That
 * flag comes from the loading and pageLoaded booleans, which onPageStarted and onPageFinished keep
 * updated, and from the first original URL recorded.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewBridgeClient extends WebViewClient {

    public final BridgeHandler bridge;
    public boolean loading = false;
    public boolean pageLoaded = false;
    public String originalUrl = null;

    public WebViewBridgeClient(BridgeHandler bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The request-based override delegates to the string version, so both paths share the same
        // logic.
        String url = request.getUrl().toString();
        return shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        BridgeHandler bridgeHandler = this.bridge;
        // URLs starting with the bridge scheme are handled as bridge calls
        if (url.startsWith(bridgeHandler.scheme)) {
            // The original URL is refreshed on every bridge call. The scheme prefix is stripped
            // before the remainder is handed to handleBridgeCall.
            originalUrl = webView.getOriginalUrl();
            String scheme = bridgeHandler.scheme;
            bridgeHandler.handleBridgeCall(webView, scheme, url.substring(scheme.length()));
            return true;
        }

        if (originalUrl == null) {
            originalUrl = webView.getOriginalUrl();
        }

        // Example: after a page finishes (pageLoaded true) and the next one starts (loading true),
        // a URL arriving now counts as redirected. It also counts as redirected when the view's
        // current original URL differs from the stored one.
        boolean redirected = (pageLoaded && loading) ||
                (webView.getOriginalUrl() != null && originalUrl != null && !webView.getOriginalUrl().equals(originalUrl));
        bridgeHandler.onUrlNavigated(webView, url, redirected);
        // Marks the page loaded and not loading, so the next override is not flagged by the first
        // condition unless onPageStarted runs again.
        pageLoaded = true;
        loading = false;
        // Returning false lets the WebView load the URL itself.
        return false;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        bridge.onPageChanged(webView);
        // Set after notifying the handler; onPageFinished clears it again.
        loading = true;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        bridge.onPageChanged(webView);
        loading = false;
        pageLoaded = true;

        if (this.originalUrl == null) {
            originalUrl = webView.getOriginalUrl();
        }
    }
}
