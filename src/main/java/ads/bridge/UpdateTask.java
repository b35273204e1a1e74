/*
 * Registers or refreshes the Listener entry for one ad request in AdLoader.listeners, keyed by
 * AdLoader.buildKey. A new entry starts with all four state flags false. An existing entry keeps
 * its flags and only gets the new tracker and request data. Both paths post a ListenerHolder for
 * the entry and then attach this task's web and activity callbacks.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateTask extends Task {
    public final AdLoader manager;
    public final JSONObject data;
    public final ImpressionTracker session;
    public final DualWebCallbackHandler listener;
    public final ActivityCallbackAdapter callback;

    public UpdateTask(AdLoader manager, JSONObject data, ImpressionTracker session,
                      DualWebCallbackHandler listener, ActivityCallbackAdapter callback) {
        this.manager = manager;
        this.data = data;
        this.session = session;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JSONObject data = this.data;
        AdLoader manager = this.manager;
        String key = AdLoader.buildKey(manager, data);

        HashMap listeners = manager.listeners;
        Listener entry = (Listener) listeners.get(key);

        ImpressionTracker session = this.session;
        if (entry == null) {
            entry = new Listener(session);
            entry.loaded = false;
            entry.shown = false;
            entry.clicked = false;
            entry.rewarded = false;
            RequestData rd = new RequestData(data);
            // One RequestData object serves as both request and response data.
            entry.requestData = rd;
            entry.responseData = rd;
            Dispatcher.post(new ListenerHolder(entry));
            listeners.put(key, entry);
        } else {
            entry.impressionTracker = session;
            RequestData rd = new RequestData(data);
            entry.requestData = rd;
            entry.responseData = rd;
            Dispatcher.post(new ListenerHolder(entry));
        }

        // These are set only after the ListenerHolder has been posted, so that task may still see
        // the earlier callbacks, or null on a new entry.
        entry.webCallbacks = this.listener;
        entry.activityCallbacks = this.callback;
    }
}
