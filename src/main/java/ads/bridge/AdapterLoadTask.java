/*
 * Filters a network's adapters down to those whose classes can be loaded, then starts one manager
 * request per remaining adapter. Only the last request is given the callback; the others pass
 * null.
 */
package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Requests a network's configuration through each of its adapters whose SDK is present. */
public final class AdapterLoadTask extends Task {
    public final AdQualityManager manager;
    public final String networkName;
    public final Context context;
    public final String key;
    public final List adapters;
    public final CacheLoadCallback callback;

    public AdapterLoadTask(AdQualityManager manager, String networkName, Context context, String key, List adapters, CacheLoadCallback callback) {
        this.manager = manager;
        this.networkName = networkName;
        this.context = context;
        this.key = key;
        this.adapters = adapters;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList present = new ArrayList();
        for (Object adapter : adapters) {
            if (AdapterLoader.isClassAvailable((AdNetworkAdapter) adapter)) {
                present.add(adapter);
            }
        }
        // With no adapter present the callback is told false at once, and the loop below then runs
        // zero times.
        if (present.isEmpty()) {
            callback.onResult(false);
        }
        for (int i = 0; i < present.size(); i++) {
            // Example: three present adapters give requests at i = 0, 1 and 2, and only i = 2
            // carries the callback.
            manager.startRequest(context, key, networkName, (AdNetworkAdapter) present.get(i), i == present.size() - 1 ? callback : null);
        }
    }
}
