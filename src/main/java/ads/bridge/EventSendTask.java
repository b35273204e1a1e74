/*
 * Stores one collected event payload in the key-value store of the request's CallContext, keyed by
 * the request prefix plus the payload uuid. Before storing, it reads a stored count under a
 * prefix-derived key and skips the store once that count reaches the limit. A callback, when
 * present, is dispatched after every run, whether the event was stored or dropped.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.KeyValueStore;

public final class EventSendTask extends Task {
    public final CompletionCallback callback;
    public final SessionPayload payload;
    public final EventRequest request;

    public EventSendTask(EventRequest request, SessionPayload payload, CompletionCallback callback) {
        this.request = request;
        this.payload = payload;
        this.callback = callback;
    }

    // Stores the event that a JsonEventTask collected, then sends the stored events when it asks for it now.
    public EventSendTask(JsonEventTask task, JSONObject collected) {
        this(new EventRequest(SdkSettings.getInstance().callContext, task.counter.unitId), new SessionPayload(collected),
                task.sendNow ? SdkSettings.getInstance()::sendStored : null);
    }

    @Override
    public final void run() {
        try {
            EventRequest request = this.request;
            CallContext context = request.context;
            String prefix = request.prefix;
            String countKey = prefix + StringFog.decrypt("", "");
            KeyValueStore store = (KeyValueStore) context.storage;
            Object backend = store.backend;
            int count = 0;
            // Any failure while reading the count, including a backend that is not a StoreBackend,
            // leaves count at 0, so the event is still stored.
            try {
                count = ((StoreBackend) backend).count(countKey);
            } catch (Throwable ignored) {
            }
            // Events are only stored while the stored count stays within the limit
            if (count < 10000) {
                // With a count of 9999 the event is stored. At 10000 or more it is dropped without
                // logging, and the finally block still dispatches the callback.
                String key = prefix + this.payload.uuid;
                if (TextUtils.isEmpty(key)) {
                    AdQualityLogger.logError(EventRequest.logTag(request), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                } else {
                    String json;
                    try {
                        json = this.payload.toJson().toString();
                    } catch (JSONException e) {
                        // A payload that fails to serialize is dropped. Returning inside the try
                        // still runs the finally block, so the callback fires.
                        return;
                    }
                    AdQualityLogger.debug(EventRequest.logTag(request), StringFog.decrypt("", ""), StringFog.decrypt("", ""), json, true);
                    request.context.put(key, json);
                }
            }
        } finally {
            // The finally block runs on every exit path, including exceptions thrown above, so a
            // queued send of stored events is not lost because this event was skipped.
            if (this.callback != null) {
                Dispatcher.dispatchCallback(this.callback);
            }
        }
    }
}
