/*
 * Base for handlers of web view bridge calls, navigations and page changes; the scheme starts as a
 * decrypted constant, and subclasses may reassign it.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BridgeHandler {
    public String scheme = StringFog.decrypt("", "");

    public abstract void handleBridgeCall(WebView webView, String scheme, String rest);

    public abstract void onUrlNavigated(WebView webView, String url, boolean redirected);

    public abstract void onPageChanged(WebView webView);
}
