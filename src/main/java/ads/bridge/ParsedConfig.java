/*
 * Holds four strings and one boolean read from a JSONObject under keys produced by
 * StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ParsedConfig {
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public String quaternaryValue;
    public boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ParsedConfig(JSONObject jSONObject) {
        // A null object leaves the strings null and enabled false; for a non-null object,
        // optString returns an empty string and optBoolean returns false for any key that is
        // missing, so only the null case leaves the string fields null.
        if (jSONObject != null) {
            this.primaryValue = jSONObject.optString(StringFog.decrypt("", ""));
            this.secondaryValue = jSONObject.optString(StringFog.decrypt("", ""));
            this.tertiaryValue = jSONObject.optString(StringFog.decrypt("", ""));
            this.quaternaryValue = jSONObject.optString(StringFog.decrypt("", ""));
            this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
