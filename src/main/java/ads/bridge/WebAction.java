/*
 * Immutable pair of an Inspector and a WebEventSink, both fixed at construction.
 */
package ads.bridge;

import android.webkit.WebView;

/**
 * A web action: its inspector reads a value from the WebView, and its sink
 * receives the URL reports.
 */
public final class WebAction {
    public final Inspector inspector;
    public final WebEventSink sink;

    public WebAction(Inspector inspector, WebEventSink sink) {
        this.inspector = inspector;
        this.sink = sink;
    }

    /**
     * Called with a WebView; the Object return type lets each inspector choose what kind of value
     * it gives back.
     */
    public interface Inspector {
        Object inspect(WebView webView);
    }
}
