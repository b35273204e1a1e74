/*
 * Task that posts a CallbackNotifyTask with a fixed event key to the timer's SdkCallback. It then
 * reports a named event with an empty JSON payload through the same ActivityTimer.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import callback.SdkCallback;

import org.json.JSONObject;

public final class TrackingTask extends Task {
    public final ActivityTimer owner;

    public TrackingTask(ActivityTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityTimer timer = owner;
        SdkCallback sink = timer.callback;
        String eventKey = StringFog.decrypt("", "");
        sink.getClass();

        Dispatcher.post(new CallbackNotifyTask(sink, eventKey));
        timer.report(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
