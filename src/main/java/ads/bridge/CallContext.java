/*
 * Carries a call's kind and either a bridge target or a KeyValueStore. The store-backed form
 * always has kind 0, and getValue, put and sendMessage need that store, or the cast fails.
 */
package ads.bridge;

import android.content.Context;

public final class CallContext {
    public final int kind;
    public Object target;
    public Object storage;

    public CallContext(AdQualityBridge bridge, int kind) {
        this.kind = kind;
        this.target = bridge;
    }

    public CallContext(String storeName, String suffix, Context context) {
        this.kind = 0;
        // The store is named storeName followed directly by suffix.
        this.storage = new KeyValueStore(context, storeName + suffix);
    }

    public final String getValue(String key) {
        return ((KeyValueStore) this.storage).get(key);
    }

    public final void put(String key, String value) {
        ((KeyValueStore) this.storage).put(key, value);
    }

    // A sent event is dropped from the store.
    public final void sendMessage(String key) {
        put(key, null);
    }
}
