/*
 * Task that replays one page-closed event into a ResultCallback, passing the event, web view and
 * activity captured when the task was built.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class PageClosedTask extends Task {
    public final ResultCallback callback;
    public final JSONObject event;
    public final WebView view;
    public final Activity activity;

    public PageClosedTask(ResultCallback callback, JSONObject event, WebView view, Activity activity) {
        this.callback = callback;
        this.event = event;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // onPageClosed receives exactly the objects held by this task.
        this.callback.onPageClosed(this.event, this.view, this.activity);
    }
}
