/*
 * Fans each web-view callback out to two ResultCallbacks: every method calls the primary directly
 * on the caller's thread, then wraps the same arguments in a task for the secondary and hands it
 * to Dispatcher.post. Each of the eight callback methods pairs with its own task type. The
 * secondary therefore never runs before the primary has returned for that event, and if the
 * primary throws, no task is posted. Both callbacks receive the same JSONObject, WebView and
 * Activity references, so changes the primary makes to the JSONObject are visible to the
 * secondary.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands each event to the primary callback at once and posts the same event to the secondary one.
 */
public final class DualWebCallbackHandler extends BaseEventHandler implements ResultCallback {
    /**
     * Called inline, before anything is posted.
     */
    public final ResultCallback primary;
    /**
     * Reached only through Dispatcher tasks, after the primary call returns.
     */
    public final ResultCallback secondary;

    public DualWebCallbackHandler(ResultCallback primary, ResultCallback secondary) {
        super(14);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onViewAction(JSONObject jsonObject, WebView webView, ViewAction viewAction, Activity activity) {
        this.primary.onViewAction(jsonObject, webView, viewAction, activity);
        // The task captures the secondary and the same argument references, not copies.
        Dispatcher.post(new ViewActionTask(this.secondary, jsonObject, webView, viewAction, activity));
    }

    @Override
    public final void onViewActionResult(JSONObject jsonObject, WebView webView, ViewAction viewAction, Activity activity) {
        this.primary.onViewActionResult(jsonObject, webView, viewAction, activity);
        Dispatcher.post(new ViewActionResultTask(this.secondary, jsonObject, webView, viewAction, activity));
    }

    @Override
    public final void onPageEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.onPageEvent(jsonObject, webView, activity);
        Dispatcher.post(new PageEventTask(this.secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onPageLoaded(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.onPageLoaded(jsonObject, webView, activity);
        Dispatcher.post(new PageLoadedTask(this.secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onPageClosed(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.onPageClosed(jsonObject, webView, activity);
        Dispatcher.post(new PageClosedTask(this.secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onWebAction(JSONObject jsonObject, WebView webView, WebAction webAction, Activity activity) {
        this.primary.onWebAction(jsonObject, webView, webAction, activity);
        // The WebAction is passed through unchanged to both callbacks.
        Dispatcher.post(new WebActionTask(this.secondary, jsonObject, webView, webAction, activity));
    }

    @Override
    public final void onPageShown(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.onPageShown(jsonObject, webView, activity);
        Dispatcher.post(new PageShownTask(this.secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onPageHidden(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.onPageHidden(jsonObject, webView, activity);
        // Same order as every other method here: primary first, then the posted task.
        Dispatcher.post(new PageHiddenTask(this.secondary, jsonObject, webView, activity));
    }
}
