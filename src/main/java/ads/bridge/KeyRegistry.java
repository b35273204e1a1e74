/*
 * A shared map from key to Context; registering a key again replaces its context.
 */
package ads.bridge;

import android.content.Context;

import java.util.HashMap;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();
    public final HashMap<String, Context> keys = new HashMap<>();

    public synchronized void register(Context context, String key) {
        keys.put(key, context);
    }
}
