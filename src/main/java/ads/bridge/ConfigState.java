/*
 * Wraps one named config entry: its key, its name, its raw JSON and the manager's names context.
 * Two parts are built lazily and then cached under the object's lock. The script context is made
 * on the first createContext call, and the slot map is parsed from raw on the first getSlots call.
 * Once built, neither sees later changes to raw.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigState {
    public static final String KEY_CONFIG = StringFog.decrypt("", "");
    public static final String versionMapKey = StringFog.decrypt("", "");
    public final String key;
    public final String name;
    public final JSONObject raw;
    public final AdContext names;
    public ParsedConfig parsed;
    public String selectedValue;
    private AdContext context;
    private Map slots;

    public ConfigState(String key, String name, JSONObject raw, AdContext names) {
        this.key = key;
        this.name = name;
        this.raw = raw;
        this.names = names;
    }

    public final synchronized AdContext createContext() {
        if (context == null) {
            // The manager's names are the root scope that the slots' scripts read through
            context = new AdContext(null, names, true);
        }
        return context;
    }

    public final synchronized Map getSlots() {
        if (slots == null) {
            // A LinkedHashMap keeps the slots in the order the JSON iterator returned their keys.
            slots = new LinkedHashMap();
            JSONObject units = raw.optJSONObject(StringFog.decrypt("", ""));
            // A missing or non-object units entry leaves the map empty rather than null, and that
            // empty map stays cached.
            if (units != null) {
                Iterator<String> keys = units.keys();
                while (keys.hasNext()) {
                    String slotKey = keys.next();
                    JSONObject json = units.optJSONObject(slotKey);
                    // Entries whose value is not a JSON object are skipped without error.
                    if (json == null) {
                        continue;
                    }
                    AdSlot slot = new AdSlot(slotKey, name, slotKey, json);
                    // The null fallback keeps parentId null when the field is absent, instead of
                    // an empty string.
                    slot.parentId = json.optString(StringFog.decrypt("", ""), null);
                    slot.skipped = json.optBoolean(StringFog.decrypt("", ""));
                    JSONArray events = json.optJSONArray(StringFog.decrypt("", ""));
                    // The null check in the loop condition makes a missing events array yield zero
                    // events, and elements that are not objects are skipped.
                    for (int i = 0; events != null && i < events.length(); i++) {
                        JSONObject event = events.optJSONObject(i);
                        if (event != null) {
                            slot.events.add(new AdEvent(event));
                        }
                    }
                    slots.put(slotKey, slot);
                }
            }
        }
        return slots;
    }
}
