/*
 * Fetches a response body for an event over HTTP and keeps it in an in-memory cache keyed by the
 * event's serialized text. That same text is also the suffix appended to baseUrl. load hands back
 * a random request id at once and leaves the lookup, the fetch and the callback to a Runnable
 * given to Dispatcher.execute. Only non-null bodies are cached, so a failed fetch is tried again
 * on the next load of the same event.
 */
package ads.bridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;

public final class RequestManager {
    public final Context context;
    public final DeviceState deviceState;
    public final String baseUrl;
    public final Cache cache = new Cache();

    public RequestManager(Context context, DeviceState deviceState, String baseUrl) {
        this.context = context;
        this.deviceState = deviceState;
        this.baseUrl = baseUrl;
    }

    /**
     * The key is the serialized text as is, so two events that serialize alike share one cache
     * entry.
     */
    public static Key keyOf(CopyableEvent event) {
        return new Key(event.serialize());
    }

    /**
     * Returns the id before any work is done, and the same id is later passed to
     * callback.onResponse so the answer can be matched to this call.
     */
    public final String load(CopyableEvent event, ResponseHandlers.LoadCallback callback) {
        String requestId = UUID.randomUUID().toString();
        String key = keyOf(event).asString();
        Dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                // find is a synchronized method and the put below locks the cache explicitly, so
                // both reads and writes use the cache object's own monitor.
                String body = (String) cache.find(key);
                if (body == null) {
                    body = fetch(baseUrl + event.serialize());
                    if (body != null) {
                        synchronized (cache) {
                            cache.put(key, body);
                        }
                    }
                }
                // The callback runs even when the fetch failed, with a null body, which
                // LoadCallback.onResponse drops at once.
                callback.onResponse(requestId, body);
            }
        });
        return requestId;
    }

    /**
     * Returns the body decoded as UTF-8, or null for a non-2xx status or any exception; an
     * exception is logged as its string form.
     */
    public static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Integer division keeps the hundreds digit: 200 and 204 give 2 and pass, while
                // 301 gives 3 and 404 gives 4, and those return null.
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read stops returning a positive count at end of
                // stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs on every path, including the early null for a bad status.
                connection.disconnect();
            }
        } catch (Exception e) {
            AdQualityLogger.error(AdQualityManager.LOG_TAG, String.valueOf(e));
            return null;
        }
    }

    public static final class Key {
        public final String value;

        public Key(String value) {
            this.value = value;
        }

        public final String asString() {
            return value;
        }
    }

    /**
     * Untyped HashMap whose find reads under the map's own monitor, the object that load's writers
     * lock explicitly.
     */
    public static final class Cache extends HashMap {
        public final synchronized Object find(String key) {
            return get(key);
        }
    }
}
