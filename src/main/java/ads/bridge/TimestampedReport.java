/*
 * Extends the payload from DeviceInfoCollector with wall and elapsed clock readings, the unit id,
 * the ad format, an attempt count, the advertising id and limit-tracking flag, and previous values
 * taken from cached app settings. When includeConfig is set it also adds the current ConfigHolder
 * states. Each instance starts its own HandlerThread and keeps a Handler on that thread's looper.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.settings.CachedData;

public final class TimestampedReport extends DeviceInfoCollector {
    public static final String LOG_TAG = StringFog.decrypt("", "");

    public final int adFormat;
    public final String unitId;
    /**
     * Starts at 0 and is reported as at least 1 by collect.
     */
    public int attempts;
    public int maxAttempts;
    public final Handler handler;

    public TimestampedReport(Context context, AdConfigState adConfigState, int adFormatConstant, String str, long maxAge) {
        super(context, adConfigState, maxAge);
        this.adFormat = adFormatConstant;
        this.attempts = 0;
        this.maxAttempts = 1;
        this.unitId = str;
        // The thread must be started before getLooper, which waits for a live thread to prepare
        // its looper and returns null for a thread that was never started.
        HandlerThread thread = new HandlerThread(
                StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public final JSONObject collect(JSONObject payload, boolean isStartEvent, boolean includeConfig,
                                    boolean extendedSession) throws JSONException {
        long timestamp;
        long elapsedRealtime;
        // Both clocks are read together under the instance lock, before super.collect runs, so
        // they describe the same moment rather than one taken after the parent's work.
        synchronized (this) {
            timestamp = Calendar.getInstance().getTimeInMillis();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }

        JSONObject parentObject = super.collect(payload, isStartEvent, includeConfig, extendedSession);

        try {
            // optLong yields 0 when the key is absent. The key is removed so the raw value never
            // appears in the returned object.
            long sessionDuration = parentObject.optLong(EventKeys.offsetKey);
            parentObject.remove(EventKeys.offsetKey);

            if (sessionDuration != 0) {
                // Keep the current clocks, then move both back to the stored time
                long diff = timestamp - sessionDuration;
                parentObject.put(StringFog.decrypt("", ""), timestamp);
                parentObject.put(StringFog.decrypt("", ""), elapsedRealtime);
                // Example: timestamp 10000, elapsedRealtime 4000 and a stored value of 7000 give
                // diff 3000. The current pair is kept under the first two keys, and the pair
                // written below becomes 7000 and 1000.
                elapsedRealtime -= diff;
                timestamp = sessionDuration;
            }

            // With no stored value these are the current readings taken at the start of collect.
            parentObject.put(StringFog.decrypt("", ""), timestamp);
            parentObject.put(StringFog.decrypt("", ""), elapsedRealtime);

            String unitIdKey = StringFog.decrypt("", "");
            String unitIdValue = this.unitId;
            parentObject.put(unitIdKey, unitIdValue);

            String formatKey = StringFog.decrypt("", "");
            int formatValue = this.adFormat;
            parentObject.put(formatKey, formatValue);

            String attemptsKey = StringFog.decrypt("", "");
            // Example: attempts 0 gives 1, and attempts 3 gives 3.
            int attemptsValue = this.attempts != 0 ? this.attempts : 1;
            parentObject.put(attemptsKey, attemptsValue);

            // The flag is only written when tracking is limited, so a consumer sees the key
            // missing rather than false otherwise.
            if (AdConfigHolder.getInstance().isLimitAdTrackingEnabled()) {
                parentObject.put(StringFog.decrypt("", ""), true);
            }

            // Written unconditionally; with the platform JSONObject, putting a null value removes
            // the key, so a missing advertising id leaves no entry.
            parentObject.put(StringFog.decrypt("", ""),
                    AdConfigHolder.getInstance().getAdvertisingId());

            AdConfigHolder adHolder = AdConfigHolder.getInstance();
            CachedData appSettings = adHolder.settings;

            // With no cached settings, both previous-value fields are left out.
            if (appSettings != null) {
                JSONObject appsettingsJson;
                // The settings data is read under the CachedData monitor.
                synchronized (appSettings) {
                    appsettingsJson = (JSONObject) appSettings.data;
                }

                String previousProviderUid = appsettingsJson.optString(ConstantsHolder.KEY_PRIMARY);
                // Only a non-empty previous id is copied.
                if (!TextUtils.isEmpty(previousProviderUid)) {
                    parentObject.put(StringFog.decrypt("", ""), previousProviderUid);
                }

                JSONObject settingsJson;
                synchronized (appSettings) {
                    settingsJson = (JSONObject) appSettings.data;
                }

                JSONArray previousOptimalLineItemUids = settingsJson.optJSONArray(ConstantsHolder.KEY_SECONDARY);

                // optJSONArray returns null when the key is missing or not an array, so only a
                // real array is copied.
                if (previousOptimalLineItemUids != null) {
                    parentObject.put(StringFog.decrypt("", ""), previousOptimalLineItemUids);
                }
            }

            // addConfigInfo is synchronized on this instance, the same lock collect uses for its
            // clock reads.
            if (includeConfig) {
                addConfigInfo(parentObject);
            }
        } catch (JSONException e) {
            AdQualityLogger.logError(LOG_TAG, LOG_TAG,
                    StringFog.decrypt("", ""), e, null, false);
        }

        return parentObject;
    }

    /**
     * Reads the config under the ConfigHolder monitor, turns its four values into one JSON object
     * with JsonUtils.toJson, and stores it under a single key; a put failure is only logged.
     */
    public final synchronized void addConfigInfo(JSONObject obj) {
        ConfigHolder configHolder = ConfigHolder.getInstance();
        ConfigValues config;
        synchronized (configHolder) {
            config = configHolder.config;
        }

        JSONObject previousStatesJson = JsonUtils.toJson(config.primary, config.secondary, config.tertiary, config.quaternary);

        try {
            obj.put(StringFog.decrypt("", ""), previousStatesJson);
        } catch (JSONException e) {
            AdQualityLogger.logError(LOG_TAG, LOG_TAG,
                    StringFog.decrypt("", ""), e, null, false);
        }
    }
}
