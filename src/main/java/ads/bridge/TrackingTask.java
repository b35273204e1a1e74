package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import events.EventSink;

import org.json.JSONObject;

public final class TrackingTask extends Task3 {
    public final ActivityTimer owner;

    public TrackingTask(ActivityTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityTimer timer = owner;
        EventSink sink = timer.eventSink;
        String eventKey = StringFog.decrypt("", "");
        sink.getClass();

        Dispatcher.post(new TrackingEvent(sink, eventKey));
        timer.fire(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
