/*
 * Wraps one JSONObject in a final field set at construction.
 */
package ads.bridge;

import org.json.JSONObject;

public final class RequestData {
    public final JSONObject json;

    public RequestData(JSONObject json) {
        this.json = json;
    }
}
