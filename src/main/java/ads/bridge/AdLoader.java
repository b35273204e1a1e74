/*
 * Holds one listener map reachable under two field names. buildKey ignores its loader argument and
 * reads the key with optString, so an absent field yields an empty key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdLoader {
    public final HashMap listeners = new HashMap();
    public final HashMap listenerMap = listeners;

    public static String buildKey(AdLoader loader, JSONObject data) {
        return data.optString(StringFog.decrypt("", ""));
    }
}
