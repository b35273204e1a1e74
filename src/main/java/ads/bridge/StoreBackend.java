/*
 * Wraps SharedPreferences. count walks every stored key and counts those that begin with the
 * prefix, so its cost grows with the whole store, not with the number of matches.
 */
package ads.bridge;

import android.content.SharedPreferences;

public final class StoreBackend {
    public final SharedPreferences prefs;

    public StoreBackend(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final int count(String prefix) {
        int count = 0;
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }
}
