/*
 * Empties the AdLoader's listener map and detaches every listener that was in it, clearing each
 * listener's target and callback and removing it from the shared ListenerRegistry.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheClearTask extends Task {
    public final AdLoader store;

    public CacheClearTask(AdLoader adLoader) {
        this.store = adLoader;
    }

    @Override
    public final void run() {
        // The values are copied first so the map can be cleared before the loop walks the
        // listeners.
        ArrayList arrayList = new ArrayList(this.store.listenerMap.values());
        this.store.listenerMap.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Listener listener = (Listener) it.next();
            listener.target = null;
            listener.callback = null;
            ListenerRegistry registry = ListenerRegistry.getInstance();
            // Removal locks on the registry singleton, the same object the registry's list belongs
            // to.
            synchronized (registry) {
                registry.listeners.remove(listener);
            }
        }
    }
}
