/*
 * Task that delivers a view action to one of two callback types. The public constructors fix the
 * pairing: a ResultCallback always arrives with a WebView, and a ViewEventHandler may arrive with
 * any View. That pairing is what makes the WebView cast in run hold.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ViewActionTask extends Task {
    /**
     * The field is typed Object so it can hold either callback type. The private constructor can
     * only be reached through the two typed ones, so no other type gets in.
     */
    public final Object callback;
    public final JSONObject event;
    public final View view;
    public final ViewAction action;
    public final Activity activity;

    public ViewActionTask(ResultCallback callback, JSONObject event, WebView view, ViewAction action, Activity activity) {
        this((Object) callback, event, view, action, activity);
    }

    public ViewActionTask(ViewEventHandler callback, JSONObject event, View view, ViewAction action, Activity activity) {
        this((Object) callback, event, view, action, activity);
    }

    private ViewActionTask(Object callback, JSONObject event, View view, ViewAction action, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // ResultCallback is checked first, and any other callback is cast to ViewEventHandler.
        if (this.callback instanceof ResultCallback) {
            ((ResultCallback) this.callback).onViewAction(this.event, (WebView) this.view, this.action, this.activity);
        } else {
            ((ViewEventHandler) this.callback).onViewAction(this.event, this.view, this.action, this.activity);
        }
    }
}
