package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingViewListener extends BaseEventHandler {
    public final ViewEventHandler delegate;
    public final ViewEventHandler listener;

    @Override
    public final void onViewAction(JSONObject config, View view, ViewAction viewAction, Activity source) {
        delegate.onViewAction(config, view, viewAction, source);
        Dispatcher.post(new ViewActionTask(listener, config, view, viewAction, source));
    }

    @Override
    public final void onWebAction(JSONObject config, WebView webView, WebAction webAction, Activity source) {
        delegate.onWebAction(config, webView, webAction, source);
        Dispatcher.post(new WebActionTask(listener, config, webView, webAction, source));
    }

    @Override
    public final void onWebCreate(JSONObject config, WebView webView, Activity source) {
        delegate.onWebCreate(config, webView, source);
        Dispatcher.post(new WebCreateTask(listener, config, webView, source));
    }

    @Override
    public final void onWebResume(JSONObject config, WebView webView, Activity source) {
        delegate.onWebResume(config, webView, source);
        Dispatcher.post(new WebResumeTask(listener, config, webView, source));
    }

    @Override
    public final void onWebPause(JSONObject config, WebView webView, Activity source) {
        delegate.onWebPause(config, webView, source);
        Dispatcher.post(new WebPauseTask(listener, config, webView, source));
    }

    @Override
    public final void onViewEvent(JSONObject config, View view, Activity source) {
        delegate.onViewEvent(config, view, source);
        Dispatcher.post(new ViewEventTask(listener, config, view, source));
    }

    @Override
    public final void onViewClick(JSONObject config, View view, Activity source) {
        delegate.onViewClick(config, view, source);
        Dispatcher.post(new ViewClickTask(listener, config, view, source));
    }

    @Override
    public final void onWebViewAction(JSONObject config, WebView webView, ViewAction viewAction, Activity source) {
        delegate.onWebViewAction(config, webView, viewAction, source);
        Dispatcher.post(new WebViewActionTask(listener, config, webView, viewAction, source));
    }

    public ForwardingViewListener(ViewEventHandler delegate, ViewEventHandler listener) {
        super(5);
        this.delegate = delegate;
        this.listener = listener;
    }
}
