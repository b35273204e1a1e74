/*
 * Builds one event record from the payload and hands it to a TimestampedReport, then dispatches an
 * EventSendTask with the collected result. The record carries the event name, a per-report
 * sequence number, a placement id, and a resolved name taken from the extra payload. When that
 * name is empty, a fixed fallback name is used.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventTask extends SafeTask {
    public final TimestampedReport counter;
    public final String eventName;
    public final JSONObject payload;
    public final JSONObject extraPayload;
    public final boolean sendNow;
    public final TemplateTask callback;

    public JsonEventTask(TimestampedReport counter, String eventName, JSONObject payload,
                         JSONObject extraPayload, boolean sendNow, TemplateTask callback) {
        this.counter = counter;
        this.eventName = eventName;
        this.payload = payload;
        this.extraPayload = extraPayload;
        this.sendNow = sendNow;
        this.callback = callback;
    }

    @Override
    public final void execute() throws JSONException {
        String action = StringFog.decrypt("", "");
        String name = eventName;
        boolean cached = name.equals(action);
        TimestampedReport counter = this.counter;
        if (cached) {
            // attempts grows only for the single event name compared above, while maxAttempts
            // grows for every event.
            counter.attempts++;
        }
        // Post-increment records the old value: with maxAttempts at 4, this event records 4 and
        // the counter moves to 5.
        int persistedMaxAttempts = counter.maxAttempts++;
        JSONObject newData = JsonUtils.copy(payload, false);
        newData.put(StringFog.decrypt("", ""), name);
        newData.put(StringFog.decrypt("", ""), persistedMaxAttempts);
        String adParam = StringFog.decrypt("", "");
        JSONObject configuration = extraPayload;
        if (configuration != null) {
            adParam = configuration.optString(EventKeys.KEY_NAME);
            String placementKey = EventKeys.KEY_PLACEMENT_ID;
            // optString with a null default yields null, and JSONObject.put with a null value
            // removes the key, so an absent placement id leaves no entry.
            newData.put(placementKey, configuration.optString(placementKey, null));
        }
        // This also covers an extra payload that lacks the name key, where optString returns an
        // empty string.
        if (TextUtils.isEmpty(adParam)) {
            adParam = StringFog.decrypt("", "");
        }
        newData.put(EventKeys.KEY_RESOLVED_NAME, adParam);
        String originalKey = EventKeys.KEY_ORIGINAL_NAME;
        // The original name is set only when the record does not already carry one, so a value
        // taken from the payload survives.
        if (!newData.has(originalKey)) {
            newData.put(originalKey, adParam);
        }
        boolean isSdkCountEvent = name.equals(StringFog.decrypt("", ""));
        JSONObject collected = counter.collect(newData, sendNow, true, isSdkCountEvent);
        Dispatcher.execute(new EventSendTask(this, collected));
    }
}
