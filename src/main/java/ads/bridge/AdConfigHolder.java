/*
 * A process-wide holder of the server's configuration JSON and the keys used to read it. update
 * swaps in a new configuration, marks the holder ready, and notifies every ReadyListener queued
 * before that moment exactly once. The previous configuration's hash is kept so callers can
 * compare it with currentHash. The advertising state is read under its own lock rather than the
 * holder's.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.settings.CachedData;

public final class AdConfigHolder {
    private static AdConfigHolder instance;

    /**
     * Declared as Object, but the shown code only ever stores a JSONObject here, and getDelay
     * casts it back.
     */
    public Object json = new JSONObject();
    public final String enabledKey = StringFog.decrypt("", "");
    public final String timeoutKey = StringFog.decrypt("", "");
    public final String idKey = StringFog.decrypt("", "");
    public final String typesKey = StringFog.decrypt("", "");
    public final String reloadKey = StringFog.decrypt("", "");
    public final String cacheIntervalKey = StringFog.decrypt("", "");
    public final String lenientLoadingKey = StringFog.decrypt("", "");
    public final String delayKey = StringFog.decrypt("", "");
    public final String primaryPath = StringFog.decrypt("", "");
    public final String secondaryPath = StringFog.decrypt("", "");
    public boolean useSecondary;
    public boolean ready;
    /**
     * Listeners waiting for readiness; update empties this list, so each listener is called for
     * one update only.
     */
    public final ArrayList readyListeners = new ArrayList();
    public List cachedTypes;
    public final CacheConfig cacheConfig = new CacheConfig();
    public final CachedData settings = new CachedData();
    public final AdConfigState state = new AdConfigState();
    public final Map sessionHandlers = new HashMap();
    public final long startTime = System.currentTimeMillis();
    public int savedHash;

    public static synchronized AdConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdConfigHolder();
        }
        return instance;
    }

    public final void update(JSONObject config) {
        ArrayList listeners;
        synchronized (this) {
            // The hash of the outgoing configuration, taken before json is replaced.
            savedHash = currentHash();
            json = config;
            cachedTypes = null;
            ready = true;
            // Copied and cleared under the lock, then called outside it, so other threads are not
            // blocked while the listeners run.
            listeners = new ArrayList(readyListeners);
            readyListeners.clear();
        }
        for (Object listener : listeners) {
            ((ReadyListener) listener).onReady();
        }
    }

    public final synchronized int currentHash() {
        return json.toString().hashCode();
    }

    public final synchronized boolean isReady() {
        return ready;
    }

    public final String getDeviceId() {
        return getAdvertisingId();
    }

    public final String getAdvertisingId() {
        synchronized (state) {
            return state.advertisingId;
        }
    }

    public final boolean isLimitAdTrackingEnabled() {
        synchronized (state) {
            return state.limitAdTracking;
        }
    }

    public final Map getSessionHandlers() {
        return sessionHandlers;
    }

    public final long getDelay() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) json;
        }
        // Missing or negative values become 0: a delay of -200 gives 0, and 1500 gives 1500.
        return Math.max(0, config.optLong(delayKey, 0));
    }
}
