/*
 * Parses one event description from JSON into final fields, with defaults for anything missing.
 * The ad type is looked up from -1 when absent, the payload becomes an empty object, nodeId and
 * url become null, and the options array becomes an empty list.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdEvent {
    public final ISAdQualityAdType adType;
    public final String name;
    public final JSONObject payload;
    public final String nodeId;
    public final String url;
    public final ArrayList params;

    public AdEvent(JSONObject json) {
        this.name = json.optString(StringFog.decrypt("", ""));
        this.adType = ISAdQualityAdType.fromInt(json.optInt(EventKeys.AD_TYPE, -1));
        JSONObject payload = json.optJSONObject(AdQualityBridge.KEY_PARAMS);
        this.payload = payload != null ? payload : new JSONObject();
        this.nodeId = json.optString(StringFog.decrypt("", ""), null);
        this.url = json.optString(AdQualityBridge.KEY_URL, null);
        JSONArray params = json.optJSONArray(AdQualityBridge.KEY_OPTIONS);
        this.params = params != null ? JsonUtils.toList(params) : new ArrayList();
    }
}
