/*
 * Background task that posts a notification for the activity timer's callback to the dispatcher.
 * It then reports an event with an empty JSON payload through the timer.
 */
package ads.bridge;

import callback.SdkCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TrackEventTask extends BackgroundTask {
    public final ActivityTimer tracker;

    public TrackEventTask(ActivityTimer activityTimer) {
        this.tracker = activityTimer;
    }

    @Override
    public final void execute() {
        ActivityTimer activityTimer = this.tracker;
        SdkCallback callback = activityTimer.callback;
        String str = StringFog.decrypt("", "");
        // Null check on the callback before it is wrapped and posted.
        callback.getClass();
        Dispatcher.post(new CallbackNotifyTask(callback, str));
        // The report goes through the timer directly on this task's thread, with both trailing
        // arguments null.
        activityTimer.report(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
