/*
 * Holds a JSON config and reads per-network tokens from a nested token object.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class CacheConfig {
    public Object json = new JSONObject();
    public final String tokenKey = StringFog.decrypt("", "");
    public String fallback;

    public final synchronized String getToken(String network) {
        JSONObject tokens = ((JSONObject) json).optJSONObject(tokenKey);
        // A missing token object or network key gives null instead of a default.
        return tokens == null ? null : tokens.optString(network, null);
    }
}
