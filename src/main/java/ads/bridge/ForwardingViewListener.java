/*
 * Sends each view or web event to two handlers. The delegate is called directly on the caller's
 * thread. Then a task carrying the same arguments is posted through Dispatcher for the listener.
 * Every dispatch method keeps this order, so the listener's task is posted only after the delegate
 * call returns, and not at all if the delegate throws. Event names do not line up one to one; for
 * example, a web load reaches onWebNoAction and a WebCreateTask.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingViewListener extends BaseEventHandler implements WebEventSink<Activity> {
    /**
     * Receives each event synchronously, before the listener's task exists.
     */
    public final ViewEventHandler delegate;
    /**
     * Receives each event later, through the task posted to Dispatcher.
     */
    public final ViewEventHandler listener;

    @Override
    public final void dispatchViewTemplate(JSONObject config, View view, ViewAction viewAction, Activity source) {
        delegate.onViewAction(config, view, viewAction, source);
        // If onViewAction throws, this post is skipped.
        Dispatcher.post(new ViewActionTask(listener, config, view, viewAction, source));
    }

    @Override
    public final void dispatchWebSession(JSONObject config, WebView webView, WebAction webAction, Activity source) {
        delegate.onWebViewAction(config, webView, webAction, source);
        Dispatcher.post(new WebActionTask(listener, config, webView, webAction, source));
    }

    @Override
    public final void dispatchWebLoad(JSONObject config, WebView webView, Activity source) {
        // Loads reach the delegate as onWebNoAction and the listener as a WebCreateTask.
        delegate.onWebNoAction(config, webView, source);
        Dispatcher.post(new WebCreateTask(listener, config, webView, source));
    }

    @Override
    public final void dispatchWebMessage(JSONObject config, WebView webView, Activity source) {
        // Messages go to onWebPlain and then a WebResumeTask.
        delegate.onWebPlain(config, webView, source);
        Dispatcher.post(new WebResumeTask(listener, config, webView, source));
    }

    @Override
    public final void dispatchWebError(JSONObject config, WebView webView, Activity source) {
        // Errors reach the delegate via onWebEvent and the listener via a WebPauseTask.
        delegate.onWebEvent(config, webView, source);
        Dispatcher.post(new WebPauseTask(listener, config, webView, source));
    }

    @Override
    public final void dispatchViewMessage(JSONObject config, View view, Activity source) {
        delegate.onViewPlain(config, view, source);
        Dispatcher.post(new ViewEventTask(listener, config, view, source));
    }

    @Override
    public final void dispatchViewError(JSONObject config, View view, Activity source) {
        // View errors go to onViewPlainActivity and then a ViewClickTask.
        delegate.onViewPlainActivity(config, view, source);
        Dispatcher.post(new ViewClickTask(listener, config, view, source));
    }

    @Override
    public final void dispatchWebTemplate(JSONObject config, WebView webView, ViewAction viewAction, Activity source) {
        delegate.onWebViewActionActivity(config, webView, viewAction, source);
        Dispatcher.post(new WebViewActionTask(listener, config, webView, viewAction, source));
    }

    public ForwardingViewListener(ViewEventHandler delegate, ViewEventHandler listener) {
        super(5);
        this.delegate = delegate;
        this.listener = listener;
    }
}
