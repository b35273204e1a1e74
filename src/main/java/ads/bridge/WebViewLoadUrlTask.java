/*
 * Loads a URL built from the task's url into the holder's WebView, but only when that WebView
 * exists and has a handler or a window.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewLoadUrlTask extends SafeTask {
    public final ScriptInjectionTask holder;
    public final String url;

    public WebViewLoadUrlTask(ScriptInjectionTask holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void execute() {
        // The holder's webView is read once into a local, so the check and the load use the same
        // reference.
        WebView webView = this.holder.webView;
        // Only load while the web view is still attached.
        if (webView != null && (webView.getHandler() != null || webView.isAttachedToWindow())) {
            // The final URL is built by passing url through BaseEventHandler.appendTo and then
            // adding a fixed suffix before loadUrl.
            StringBuilder builder = new StringBuilder();
            BaseEventHandler.appendTo("", "", this.url, builder);
            webView.loadUrl(builder.append(StringFog.decrypt("", "")).toString());
        }
    }
}
