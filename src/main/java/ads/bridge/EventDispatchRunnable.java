/*
 * Delivers one named event and its JSON payload to every listener of the hub, then to the hub's
 * timer if one is set.
 */
package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EventDispatchRunnable extends Task {
    public final AdEventHub hub;
    public final String name;
    public final JSONObject payload;

    public EventDispatchRunnable(AdEventHub hub, String name, JSONObject payload) {
        this.hub = hub;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Iterating over a copy lets listeners add or remove themselves during delivery without a
        // ConcurrentModificationException. A listener added mid-loop misses this event.
        for (Object listener : new ArrayList(hub.listeners)) {
            ((ManagerListener) listener).onEvent(name, payload);
        }
        if (hub.timer != null) {
            hub.timer.report(name, payload, null, null);
        }
    }
}
