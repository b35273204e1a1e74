/*
 * Keeps user data; toJson writes only the user id, under a StringFog key, and is synchronized so
 * concurrent calls do not interleave.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserDataStore {
    public static final String TAG = StringFog.decrypt("", "");
    public final HashMap customData = new HashMap();
    public String userId;

    public final synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null value, so an unset userId yields an empty object.
            json.putOpt(StringFog.decrypt("", ""), userId);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
