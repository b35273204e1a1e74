/*
 * Turns a fetched configuration body into a tracking session. LoadCallback carries what one load
 * needs. onResponse parses the body, builds a TrackingManager from a ConfigState for the instance,
 * adds it to the manager's sessions and posts its ConfigLoadCallback. It then records the request
 * id, reports the instance's stored result and, when a cancelable callback exists, marks it
 * successful and posts it. A body that is null, unparseable or arrives after the callback is done
 * ends the call before any of this.
 */
package ads.bridge;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandlers {
    // Ids of the requests answered with a configuration; each request's timeout (DelayedRequest) takes its own out.
    public static final Set answered = Collections.synchronizedSet(new HashSet());

    /**
     * callback may be null; then no success is signalled back and the done check is skipped.
     */
    public static final class LoadCallback {
        public final AdQualityManager manager;
        public final boolean cached;
        public final String instanceId;
        public final Context context;
        public final AdInstance instance;
        public final String token;
        public final AdNetworkAdapter adapter;
        public final CancelableCallback callback;

        public LoadCallback(AdQualityManager manager, boolean cached, String instanceId, Context context, AdInstance instance, String token, AdNetworkAdapter adapter, CancelableCallback callback) {
            this.manager = manager;
            this.cached = cached;
            this.instanceId = instanceId;
            this.context = context;
            this.instance = instance;
            this.token = token;
            this.adapter = adapter;
            this.callback = callback;
        }

        public final void onResponse(String requestId, String body) {
            // A null body means the fetch failed. A set done flag means the callback has already
            // finished, so the late answer is dropped without touching the manager.
            if (body == null || (callback != null && callback.done.get())) {
                return;
            }
            JSONObject config;
            try {
                config = new JSONObject(body);
            } catch (JSONException e) {
                AdQualityLogger.error(AdQualityManager.LOG_TAG, body);
                return;
            }
            TrackingManager session = new TrackingManager(context, new ConfigState(instanceId, adapter.getNetworkName(), config, manager.nameRegistry), manager.eventHub, manager.apiDispatcher, instance);
            JSONObject result;
            // The sessions list and the results map are both touched while holding the manager's
            // monitor, as one step.
            synchronized (manager) {
                manager.sessions.add(session);
                result = (JSONObject) manager.results.get(instanceId);
            }
            Dispatcher.post(new ConfigLoadCallback(new ConfigOwner(session, manager, instanceId)));
            // The id is recorded after the session is posted and before the callback is marked
            // successful.
            answered.add(requestId);
            manager.reportResult(instanceId, result);
            // success is set before postCallback hands the callback on.
            if (callback != null) {
                callback.success = true;
                Dispatcher.postCallback(callback);
            }
        }
    }
}
