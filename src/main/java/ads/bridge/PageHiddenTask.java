/*
 * Task that replays one page-hidden event into a ResultCallback, passing the event, web view and
 * activity captured when the task was built.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class PageHiddenTask extends Task {
    public final ResultCallback callback;
    public final JSONObject event;
    public final WebView view;
    public final Activity activity;

    public PageHiddenTask(ResultCallback callback, JSONObject event, WebView view, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // onPageHidden receives exactly the objects held by this task.
        this.callback.onPageHidden(this.event, this.view, this.activity);
    }
}
