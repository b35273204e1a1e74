/*
 * Static helpers over org.json that turn an array into a list, merge one object into another, copy
 * an object, and pack up to four values under fixed keys.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // opt keeps nested JSONObject and JSONArray values as they are; nothing is converted.
            list.add(array.opt(i));
        }
        return list;
    }

    public static void merge(JSONObject target, JSONObject source, boolean overwrite) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Without overwrite, keys already in target win; for example, target {a:1} merged with
            // source {a:2,b:3} gives {a:1,b:3}.
            if (overwrite || !target.has(key)) {
                try {
                    // A value that org.json rejects is skipped silently, and the merge goes on.
                    target.put(key, source.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public static JSONObject copy(JSONObject source, boolean deep) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            // Serializing and reparsing gives new nested objects, so edits to the copy never reach
            // source.
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static JSONObject toJson(Object primary, Object secondary, Object tertiary, Object quaternary) {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so a null argument leaves its key out rather than storing
            // null.
            json.putOpt(StringFog.decrypt("", ""), primary);
            json.putOpt(StringFog.decrypt("", ""), secondary);
            json.putOpt(StringFog.decrypt("", ""), tertiary);
            json.putOpt(StringFog.decrypt("", ""), quaternary);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
