/*
 * Pairs a JSON payload with an identifier, which is a random UUID string unless one is supplied.
 * toJson writes both as two fields of a new JSONObject and can throw JSONException from put.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPayload {

    public final JSONObject payload;
    public final String uuid;

    public SessionPayload(JSONObject payload) {
        this(UUID.randomUUID().toString(), payload);
    }

    public SessionPayload(String uuid, JSONObject payload) {
        this.payload = payload;
        this.uuid = uuid;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringFog.decrypt("", ""), this.payload);
        jsonObject.put(StringFog.decrypt("", ""), this.uuid);
        return jsonObject;
    }
}
