/*
 * Reads the WebView's original URL, has the bridge's inspector inspect the view, and posts both
 * results through Dispatcher.post in a UrlRunnable. The task is passed to that runnable, so its
 * url and flag fields go with it.
 */
package ads.bridge;

import android.webkit.WebView;

public final class WebViewUrlTask extends Task {
    public final WebAction bridge;
    public final boolean flag;
    public final String url;
    public final WebView webView;

    public WebViewUrlTask(WebAction bridge, WebView webView, String url, boolean isVideo) {
        this.bridge = bridge;
        this.webView = webView;
        this.url = url;
        this.flag = isVideo;
    }

    @Override 
    public final void run() {
        WebView webView = this.webView;
        String originalUrl = webView.getOriginalUrl();
        Object result = this.bridge.inspector.inspect(webView);
        Dispatcher.post(new UrlRunnable(this, originalUrl, result));
    }
}
