/*
 * Forwards named events to AdQualityManager.dispatchEvent with the payload as the only argument.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class ManagerListener {
    public final AdQualityManager manager;

    public ManagerListener(AdQualityManager manager) {
        this.manager = manager;
    }

    public final void onEvent(String name, JSONObject payload) {
        // Copying into an ArrayList gives the receiver a mutable list; a null payload becomes a
        // single null element.
        manager.dispatchEvent(name, new ArrayList(Collections.singletonList(payload)));
    }
}
