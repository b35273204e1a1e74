/*
 * Subclasses supply the walker, the view conversion, web view collection and the sink, and this
 * class routes messages to that sink. sendMessage passes the id with the event, and notifyDetached
 * reports an empty event keyed by the view's hash code in hex.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Reports tracked views to its sink; the payload of each event is the view's id.
 */
public abstract class BaseTracker extends BaseWebEventHandler {
    public TrackerConfig pendingConfig;

    public BaseTracker(WebEventSink delegate) {
        this.delegate = delegate;
    }

    public abstract ViewWalker createWalker();

    public abstract View toView(Object obj);

    public abstract void collectWebViews(Object obj, ArrayList list);

    public abstract WebEventSink asTracker();

    @Override
    public final String buildPayload(Object context) {
        // The context must be a String, or the cast throws ClassCastException.
        return (String) context;
    }

    public final void sendMessage(String id, JSONObject event, View view) {
        asTracker().dispatchViewMessage(event, toView(view), id);
    }

    public final void notifyDetached(View view) {
        asTracker().dispatchViewError(new JSONObject(), view, Integer.toHexString(view.hashCode()));
    }
}
