/*
 * Wraps one parsed JSONObject.
 */
package ads.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadParser {
    public final JSONObject json;

    public EventPayloadParser(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns null both for null text and for text that does not parse as a JSON object, so
     * callers must check for null.
     */
    public static EventPayloadParser parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new EventPayloadParser(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }
}
