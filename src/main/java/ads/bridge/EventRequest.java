/*
 * Reads stored events from the context's key-value store by key prefix and sends them. loadAll
 * scans every stored entry. sendAll posts one send task per payload to the shared background
 * queue.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRequest {
    public final CallContext context;
    public final String prefix;

    public EventRequest(CallContext context, String prefix) {
        this.context = context;
        this.prefix = prefix;
    }

    public static String logTag(EventRequest request) {
        return AdQualityLogger.tagOf(request.prefix);
    }

    // The events stored under this prefix, keyed by their uuids.
    public final ArrayList loadAll() {
        ArrayList payloads = new ArrayList();
        for (Map.Entry<String, ?> entry : ((KeyValueStore) context.storage).prefs.getAll().entrySet()) {
            String key = entry.getKey();
            // The length check skips a key equal to the prefix itself, which would give an empty
            // id. With prefix "ev_", the key "ev_42" yields the id "42".
            if (key.startsWith(prefix) && key.length() > prefix.length()) {
                try {
                    // Values are expected to be JSON strings; any that fail to parse are dropped
                    // silently.
                    payloads.add(new SessionPayload(key.substring(prefix.length()), new JSONObject((String) entry.getValue())));
                } catch (JSONException ignored) {
                }
            }
        }
        return payloads;
    }

    public final void sendAll(ArrayList payloads) {
        // Each payload gets its own task, so one failing send does not stop the others.
        for (Object payload : payloads) {
            Dispatcher.post(new SendPrefixedMessageTask(this, (SessionPayload) payload));
        }
    }
}
