package ads.bridge;

import android.webkit.WebView;

public final class WebViewUrlTask extends Task3 {
    public final WebAction bridge;
    public final boolean flag;
    public final String url;
    public final WebView webView;

    public WebViewUrlTask(WebAction googleMobileAdsBridge, WebView webView, String str, boolean isVideo) {
        this.bridge = googleMobileAdsBridge;
        this.webView = webView;
        this.url = str;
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
