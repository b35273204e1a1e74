/*
 * Holds view-tracker settings read once from a JSON object. A missing key falls back to the
 * org.json opt defaults: false, 0, an empty string, or an empty list from toList.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the view trackers look for: read from the slot's JSON.
 */
public final class TrackerConfig {
    public ArrayList packagePrefixes = new ArrayList();
    public boolean trackRootViews;
    public boolean repeatDispatch;
    public boolean searchDepth;
    public ArrayList searchMode = new ArrayList();
    public ArrayList searchFilter = new ArrayList();
    public String webViewClassPrefix = "";
    public String handlerNames;
    public int bridgeMode;
    public long pollInterval;
    public int pollLimit;
    public long injectDelay;
    public String targetClassName;
    public String childClassName;
    public HashSet excludedActivities = new HashSet();

    /**
     * The no-arg form leaves the lists, the set and webViewClassPrefix empty, handlerNames and
     * both class names null, and every number zero.
     */
    public TrackerConfig() {
    }

    public TrackerConfig(JSONObject json) {
        this.packagePrefixes = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.trackRootViews = json.optBoolean(StringFog.decrypt("", ""));
        this.repeatDispatch = json.optBoolean(StringFog.decrypt("", ""));
        this.searchDepth = json.optBoolean(StringFog.decrypt("", ""));
        this.searchMode = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.searchFilter = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.webViewClassPrefix = json.optString(StringFog.decrypt("", ""), "");
        this.handlerNames = json.optString(StringFog.decrypt("", ""));
        this.bridgeMode = json.optInt(StringFog.decrypt("", ""));
        this.pollInterval = json.optLong(StringFog.decrypt("", ""));
        this.pollLimit = json.optInt(StringFog.decrypt("", ""));
        this.injectDelay = json.optLong(StringFog.decrypt("", ""));
        this.targetClassName = json.optString(StringFog.decrypt("", ""));
        this.childClassName = json.optString(StringFog.decrypt("", ""));
        // The list is copied into a HashSet, so repeated activity entries collapse and membership
        // checks stay quick.
        this.excludedActivities = new HashSet(toList(json.optJSONArray(StringFog.decrypt("", ""))));
    }

    /**
     * Copies the array's items in order and keeps their JSON types, so a number stays a number.
     * The null check sits in the loop condition, so a missing array yields an empty list and no
     * field is ever set to null. For example, [1,"a"] gives a list holding 1 and "a".
     */
    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
