/*
 * Sends every load callback to two LoadCallback targets. The primary runs synchronously on the
 * caller's thread, and only after it returns is a task for the secondary handed to
 * Dispatcher.post. All eight callbacks follow this order and pass the same arguments. If the
 * primary throws, the method exits before the secondary's task is posted.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls the primary handler directly and posts the same call for the secondary handler.
 */
public final class MirroredCallbacks extends BaseEventHandler {

    /**
     * Called inline on the calling thread, before anything is posted.
     */
    public final LoadCallback primary;
    /**
     * Reached only through posted tasks. It gets the same JSON object, views and action objects as
     * the primary, so any change the primary makes to them is visible here.
     */
    public final LoadCallback secondary;

    public MirroredCallbacks(LoadCallback primary, LoadCallback secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onShow(JSONObject trackingConfig, WebView webView, View clickedView) {
        primary.onShow(trackingConfig, webView, clickedView);
        Dispatcher.post(new ShowTask(secondary, trackingConfig, webView, clickedView));
    }

    @Override
    public final void onImpression(JSONObject trackingConfig, WebView webView, View clickedView) {
        primary.onImpression(trackingConfig, webView, clickedView);
        Dispatcher.post(new ImpressionTask(secondary, trackingConfig, webView, clickedView));
    }

    @Override
    public final void onNotification(JSONObject trackingConfig, WebView webView, ViewAction viewAction, View clickedView) {
        primary.onNotification(trackingConfig, webView, viewAction, clickedView);
        // The ViewAction here, and the WebAction in onComplete, reach the posted task unchanged.
        Dispatcher.post(new NotificationTask(secondary, trackingConfig, webView, viewAction, clickedView));
    }

    @Override
    public final void onTrigger(JSONObject trackingConfig, WebView webView, ViewAction viewAction, View clickedView) {
        primary.onTrigger(trackingConfig, webView, viewAction, clickedView);
        Dispatcher.post(new TriggerTask(secondary, trackingConfig, webView, viewAction, clickedView));
    }

    @Override
    public final void onComplete(JSONObject trackingConfig, WebView webView, WebAction webAction, View clickedView) {
        primary.onComplete(trackingConfig, webView, webAction, clickedView);
        Dispatcher.post(new CompletionTask(secondary, trackingConfig, webView, webAction, clickedView));
    }

    @Override
    public final void onEvent(JSONObject trackingConfig, WebView webView, View clickedView) {
        primary.onEvent(trackingConfig, webView, clickedView);
        Dispatcher.post(new EventCallbackTask(secondary, trackingConfig, webView, clickedView));
    }

    @Override
    public final void onExecute(JSONObject trackingConfig, WebView webView, View clickedView) {
        primary.onExecute(trackingConfig, webView, clickedView);
        Dispatcher.post(new ExecuteTask(secondary, trackingConfig, webView, clickedView));
    }

    @Override
    public final void onStart(JSONObject trackingConfig, WebView webView, View clickedView) {
        primary.onStart(trackingConfig, webView, clickedView);
        Dispatcher.post(new StartTask(secondary, trackingConfig, webView, clickedView));
    }
}
