/*
 * Records a load request on an AdLoader. The loader's Listener for the request key is found or
 * created, then given fresh request data and callbacks.
 */
package ads.bridge;

import org.json.JSONObject;

public final class LoadTask extends Task {
    public final AdLoader loader;
    public final JSONObject data;
    public final Object callbacks;

    public LoadTask(AdLoader loader, JSONObject data, Object callbacks) {
        this.loader = loader;
        this.data = data;
        this.callbacks = callbacks;
    }

    public static Listener register(AdLoader loader, JSONObject data, Object callbacks) {
        String key = AdLoader.buildKey(loader, data);
        Listener entry = (Listener) loader.listeners.get(key);
        // A repeat request with the same key reuses the Listener, keeping its flags and replacing
        // only its data and callback.
        if (entry == null) {
            entry = new Listener(null);
            loader.listeners.put(key, entry);
        }
        // One RequestData object serves as both the request data and the response data.
        RequestData requestData = new RequestData(data);
        entry.requestData = requestData;
        entry.responseData = requestData;
        entry.callback = callbacks;
        return entry;
    }

    @Override
    public final void run() {
        register(loader, data, callbacks);
    }
}
