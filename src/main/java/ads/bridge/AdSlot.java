/*
 * Builds a unit from its JSON description in the constructor. Each function object becomes a
 * CallNode, declared names are normalized through NameSanitizer, and each slot entry becomes a
 * child AdSlot that carries only a handler id and two flags. Entries that are not JSON objects are
 * skipped, and missing sections leave the matching collection empty.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// One configured unit: its script functions, declared names, event slots and events.
public final class AdSlot {
    public final String key;
    public final String moduleName;
    public final String name;
    public String parentId;
    public boolean skipped;
    public String handlerId;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public final HashMap functions = new HashMap();
    public final ArrayList names = new ArrayList();
    public final HashMap slots = new HashMap();
    public final ArrayList events = new ArrayList();

    public AdSlot(String key, String moduleName, String name, JSONObject json) {
        this.key = key;
        this.moduleName = moduleName;
        this.name = name;
        JSONObject functionsJson = json.optJSONObject(StringFog.decrypt("", ""));
        if (functionsJson != null) {
            for (Iterator it = functionsJson.keys(); it.hasNext(); ) {
                String functionName = (String) it.next();
                JSONObject functionJson = functionsJson.optJSONObject(functionName);
                if (functionJson != null) {
                    CallNode node = new CallNode(this, functionName, functionJson, null);
                    // Keyed by the name CallNode sets, so a later node with the same name replaces
                    // the earlier one.
                    this.functions.put(node.name, node);
                }
            }
        }
        JSONArray namesJson = json.optJSONArray(StringFog.decrypt("", ""));
        for (int i = 0; namesJson != null && i < namesJson.length(); i++) {
            this.names.add(NameSanitizer.normalize(namesJson.optString(i)));
        }
        JSONObject slotsJson = json.optJSONObject(StringFog.decrypt("", ""));
        if (slotsJson != null) {
            for (Iterator it = slotsJson.keys(); it.hasNext(); ) {
                String slotId = (String) it.next();
                JSONObject slotJson = slotsJson.optJSONObject(slotId);
                if (slotJson != null) {
                    // Built from an empty object, so the child has no functions, names or slots of
                    // its own. It shares this unit's key and module name and takes the slot id as
                    // its name.
                    AdSlot slot = new AdSlot(key, moduleName, slotId, new JSONObject());
                    slot.handlerId = NameSanitizer.normalize(slotJson.optString(StringFog.decrypt("", "")));
                    // optBoolean gives false when a flag is absent.
                    slot.primaryFlag = slotJson.optBoolean(StringFog.decrypt("", ""));
                    slot.secondaryFlag = slotJson.optBoolean(StringFog.decrypt("", ""));
                    this.slots.put(slotId, slot);
                }
            }
        }
    }
}
