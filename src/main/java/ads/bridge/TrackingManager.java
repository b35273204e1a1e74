/*
 * Coordinates the tracking bridges for one ad instance. The constructor captures the application
 * context, config and SDK identity. releaseAll tears down each bridge and then enqueues a final
 * task for this manager. prepareAdUrl picks a config value that matches the instance's version and
 * memoizes it in the shared ConfigState. chainToThis builds a registry chain from a slot up
 * through its parents.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import ads.util.KeyComparator;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import registry.AdUnitRegistry;

public final class TrackingManager {
    public final Context appContext;
    public final AdInstance settings;
    public final ApiDispatcher cache;
    /**
     * Bridges that releaseAll tears down. getItems hands out copies of this list.
     */
    public final ArrayList items;
    public final ConfigState config;
    public ParsedConfig lastResult;
    public final AdEventHub store;
    public final SdkInfo sdkInfo;

    public TrackingManager(Context context, ConfigState configState, AdEventHub storeArg, ApiDispatcher apiDispatcherArg, AdInstance settingsArg) {
        this.config = configState;
        this.store = storeArg;
        this.cache = apiDispatcherArg;
        this.settings = settingsArg;
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.items = new ArrayList();
        SdkSettings sdk = SdkSettings.getInstance();
        // Reads the session's app key, the SDK version, this instance's id and the test-mode flag
        // once, at construction.
        this.sdkInfo = new SdkInfo(SdkSettings.getSessionInfo(sdk).appKey, sdk.config.sdkVersion, settingsArg.getInstanceId(), sdk.testMode);
    }

    /**
     * For each bridge, enqueues clear, drain and shutdown tasks on its event queue in that order,
     * unregisters its lifecycle logger, disposes its visibility tracker and drops its call
     * context. After the loop, TrackingManagerTask is enqueued for this manager. The items list
     * itself is not emptied here.
     */
    public final void releaseAll() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AdQualityBridge next = (AdQualityBridge) it.next();
            next.eventQueue.getClass();
            Dispatcher.enqueue(new CacheClearTask(next.eventQueue));
            next.eventQueue.getClass();
            Dispatcher.enqueue(new QueueDrainTask(next.eventQueue));
            next.eventQueue.getClass();
            Dispatcher.enqueue(new QueueShutdownTask(next.eventQueue));
            if (next.lifecycleLogger != null) {
                ListenerRegistry registry = ListenerRegistry.getInstance();
                ActivityLifecycleLogger activityLifecycleLogger = next.lifecycleLogger;
                // The registry's listener list is changed under the registry's own monitor.
                synchronized (registry) {
                    registry.listeners.remove(activityLifecycleLogger);
                }
                // Nulling these fields makes a repeated releaseAll skip the unregister and dispose
                // steps.
                next.lifecycleLogger = null;
            }
            if (next.visibilityTracker != null) {
                next.visibilityTracker.dispose();
                next.visibilityTracker = null;
            }
            next.callContext = null;
        }
        Dispatcher.enqueue(new TrackingManagerTask(this));
    }

    /**
     * Returns null for an empty version or either of two excluded values. Otherwise it returns the
     * value of the last version key, in KeyComparator order, for which compareVersions(current,
     * key) is non-negative. The result is cached in config.selectedValue.
     */
    public final String prepareAdUrl() {
        String version = this.settings.getVersion();
        if (TextUtils.isEmpty(version) || StringFog.decrypt("", "").equals(version)
                || StringFog.decrypt("", "").equals(version)) {
            return null;
        }
        String currentVersion = this.settings.getVersion();
        ConfigState configState = this.config;
        // The memo lives in the shared ConfigState. A null outcome, from a missing map or no
        // matching key, leaves it null, so the lookup runs again on the next call.
        if (configState.selectedValue == null) {
            JSONObject versionsJson = configState.raw.optJSONObject(ConfigState.versionMapKey);
            LinkedHashMap versionMap = null;
            if (versionsJson != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator<String> keyIterator = versionsJson.keys();
                while (keyIterator.hasNext()) {
                    String next = keyIterator.next();
                    // Copies the JSON object into an insertion-ordered map from key to string
                    // value.
                    linkedHashMap.put(next, versionsJson.optString(next, null));
                }
                versionMap = linkedHashMap;
            }
            if (versionMap != null) {
                ArrayList keys = new ArrayList();
                keys.addAll(versionMap.keySet());
                // The order produced by KeyComparator(2) decides which match comes last and
                // therefore wins.
                Collections.sort(keys, new KeyComparator(2));
                String str = null;
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // keeps the value of the last key not newer than the current version
                    if (BaseEventHandler.compareVersions(currentVersion, key) >= 0) {
                        // Later matches overwrite earlier ones. For example, if the sorted keys
                        // are A, B and C and only A and B pass the check, B's value is kept.
                        str = (String) versionMap.get(key);
                    }
                }
                configState.selectedValue = str;
            }
        }
        return configState.selectedValue;
    }

    /**
     * Returns a snapshot copy so callers can iterate without touching the live list. The result is
     * never null.
     */
    public final synchronized ArrayList getItems() {
        if (this.items != null) {
            return new ArrayList(this.items);
        }
        return new ArrayList();
    }

    /**
     * Builds the registry chain recursively. Each slot wraps the registry built for the parent
     * found under its parentId, and the chain ends with null when no parent slot is found. For
     * example, slot C with parent B, whose parent is A, yields registry(C, registry(B, registry(A,
     * null))). parentId links must not form a cycle, because the recursion has no depth limit.
     */
    public final AdUnitRegistry chainToThis(AdSlot slot) {
        if (slot != null) {
            AdSlot parent = (AdSlot) this.config.getSlots().get(slot.parentId);
            return new AdUnitRegistry(17, slot, chainToThis(parent));
        }
        return null;
    }
}
