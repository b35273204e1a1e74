/*
 * A delayed task that takes a request's failure path unless a response has already come in. When
 * it runs, it removes the request id from ResponseHandlers.answered. If the id was there, nothing
 * else happens. Otherwise it posts a FAILED AdRequestTask for the manager's init listener to the
 * shared queue, and posts the callback to the main thread.
 */
package ads.bridge;

import android.content.Context;

public final class DelayedRequest extends Task {
    public final AdQualityManager manager;
    public final Context context;
    public final String requestId;
    public final AdInstance instance;
    public final String token;
    public final String instanceId;
    public final AdNetworkAdapter adapter;
    public final CancelableCallback callback;

    public DelayedRequest(AdQualityManager manager, Context context, String requestId, AdInstance instance, String token, String instanceId, AdNetworkAdapter adapter, CancelableCallback callback) {
        this.manager = manager;
        this.context = context;
        this.requestId = requestId;
        this.instance = instance;
        this.token = token;
        this.instanceId = instanceId;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // remove both tests the mark and consumes it, so a second run for the same id would report
        // failure.
        if (ResponseHandlers.answered.remove(requestId)) {
            return;
        }
        ImpressionTracker listener = manager.initListener;
        if (listener != null) {
            Dispatcher.post(new AdRequestTask(listener, instanceId, NullSignal.FAILED));
        }
        if (callback != null) {
            Dispatcher.postCallback(callback);
        }
    }
}
