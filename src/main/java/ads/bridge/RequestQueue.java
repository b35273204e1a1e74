/*
 * Holder used in two shapes. One is a shared singleton with a HashMap of pending entries and a
 * main-looper Handler. The other is a per-request instance carrying a config JSON, URL, event
 * logger, context and a boolean flag. schedule posts at most one FrameDispatcher while the posted
 * flag stays set.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.json.JSONObject;

public final class RequestQueue {
    public boolean posted;
    public final Object payload;
    public final Object target;
    public Object eventLogger;
    public Object context;
    public Object config;

    public RequestQueue() {
        this.payload = new HashMap<>();
        this.target = new Handler(Looper.getMainLooper());
    }

    public static RequestQueue instance;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    // Submits a single dispatch while entries are pending and none is posted yet.
    public static void schedule(RequestQueue q) {
        // The map is copied before the emptiness check; an already-posted queue or an empty map
        // does nothing.
        if (q.posted || new HashMap<>((HashMap) q.payload).isEmpty()) return;
        q.posted = true;
        Dispatcher.submit(new FrameDispatcher(q));
    }

    /**
     * In this shape the posted field holds the caller's boolean, which ConfigLoadTask passes as
     * its hash-based reload decision.
     */
    public RequestQueue(JSONObject json, String url, EventLogger logger, Context context, boolean posted) {
        this.payload = json;
        this.target = url;
        this.eventLogger = logger;
        this.context = context;
        this.posted = posted;
    }
}
