/*
 * Stores strings in a private SharedPreferences file named by the caller. A null value deletes the
 * key, and get returns null for absent keys.
 */
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    public final SharedPreferences prefs;
    public final Object backend;

    public KeyValueStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.backend = new StoreBackend(prefs);
    }

    public final String get(String key) {
        return prefs.getString(key, null);
    }

    public final void put(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            // apply writes asynchronously, so put returns before the value reaches disk.
            prefs.edit().putString(key, value).apply();
        }
    }
}
