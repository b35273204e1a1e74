/*
 * Base for keys that serialize into delimited strings of app name, bundle id, device id and
 * payload behind a prefix. buildPrefix appends the id from the shared AdConfigHolder JSON when the
 * key is enabled and that id is non-empty. serialize and serializeFor both start from this prefix.
 * They differ in field order, and serializeFor also inserts a caller-supplied value.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import util.EventBuilder;

import org.json.JSONObject;

public abstract class TrackingKey {
    public static final String separator = StringFog.decrypt("", "");
    public static final String tag;
    public final String appName;
    public final String bundleId;
    public final String deviceId;
    public String payload;
    public boolean enabled;
    public boolean active;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        tag = StringFog.decrypt("", "");
    }

    public TrackingKey(String appName, String bundleId, String deviceId, String payload) {
        this.appName = appName;
        this.bundleId = bundleId;
        this.deviceId = deviceId;
        this.payload = payload;
        this.enabled = true;
        this.active = true;
    }

    public final String buildPrefix() {
        String prefix = StringFog.decrypt("", "");
        if (this.enabled) {
            AdConfigHolder config = AdConfigHolder.getInstance();
            JSONObject json;
            // the shared config object is read under its own lock
            synchronized (config) {
                json = (JSONObject) config.json;
            }
            // The id is read after the lock is released, from the JSON reference taken under it.
            String id = json.optString(config.idKey);
            // An empty or missing id leaves the prefix without a separator.
            if (!TextUtils.isEmpty(id)) {
                return BaseEventHandler.buildString("", "", com.applovin.impl.E_2.s(prefix).append(separator).append(id));
            }
        }

        return prefix;
    }

    public String serialize() {
        // Order: prefix, app name, bundle id, tag, device id, then the mutable payload.
        StringBuilder builder = com.applovin.impl.E_2.s(this.buildPrefix());
        EventBuilder.appendParts(this.appName, "", "", builder);
        EventBuilder.appendParts(this.bundleId, "", "", builder);
        EventBuilder.appendParts(tag, "", "", builder);
        EventBuilder.appendParts(this.deviceId, "", "", builder);
        return builder.append(this.payload).toString();
    }

    public final String serializeFor(String value) {
        StringBuilder builder = com.applovin.impl.E_2.s(this.buildPrefix());
        EventBuilder.appendParts(this.appName, "", "", builder);
        builder.append(tag);
        // The given value follows the tag. The bundle id moves after it, ahead of a second tag.
        BaseEventHandler.appendTo("", "", value, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.bundleId);
        BaseEventHandler.appendTo("", "", tag, builder);
        builder.append(StringFog.decrypt("", ""));
        EventBuilder.appendParts(this.deviceId, "", "", builder);
        return builder.append(this.payload).toString();
    }
}
