/*
 * Holder whose data starts as an empty JSONObject; any object may replace it.
 */
package ads.settings;

import org.json.JSONObject;

public final class CachedData {
    public Object data = new JSONObject();
}
