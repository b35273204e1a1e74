/*
 * Loads one placement. If the shared AdConfigHolder already has a session handler that is valid
 * for the manager's app key, run stores an empty JSON result for the placement and schedules a
 * CacheHitTask after the configured delay. Otherwise it hands the placement, context, ad type and
 * adapters to an AdapterLoadTask whose CacheLoadCallback wraps this task. The run method never
 * reads params or listener, but the follow-up tasks receive this task and can read those public
 * fields.
 */
package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CacheLoadTask extends Task {
    public final List adapters;
    public final String adType;
    public final Context context;
    public final LinkedHashMap params;
    public final BatchCallback listener;
    public final AdQualityManager session;
    public final String placementId;

    public CacheLoadTask(AdQualityManager session, String placementId, Context context, String adType, List adapters, LinkedHashMap params, BatchCallback listener) {
        this.session = session;
        this.placementId = placementId;
        this.context = context;
        this.adType = adType;
        this.adapters = adapters;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdConfigHolder snapshot = AdConfigHolder.getInstance();
        AdQualityManager session = this.session;
        String appKey = session.appKey;
        Map handlers = snapshot.getSessionHandlers();
        String placementId = this.placementId;
        SessionHandler handler = (SessionHandler) handlers.get(placementId);
        // A missing handler, or one that is not valid for the app key, falls through to a full
        // adapter load.
        if (handler != null && handler.isValidFor(appKey)) {
            JSONObject jSONObject = new JSONObject();
            // The empty object is reported first and then stored under the same placement id.
            session.reportResult(placementId, jSONObject);
            HashMap results;
            // Only the read of the results reference holds the session lock; the put below runs
            // outside it.
            synchronized (session) {
                results = session.results;
            }
            results.put(placementId, jSONObject);
            // The method returns here, so a cache hit never starts an adapter load.
            Dispatcher.postDelayed(new CacheHitTask(this), AdConfigHolder.getInstance().getDelay());
            return;
        }
        CacheLoadCallback callback = new CacheLoadCallback(this);
        Dispatcher.submit(new AdapterLoadTask(session, this.placementId, this.context, this.adType, this.adapters, callback));
    }
}
