/*
 * Collects device details as JSON. Screen size lives in one shared display object that is created
 * on first use with -1 for width and height and is overwritten only by positive sizes. Wi-Fi
 * details are cached together with an elapsed-realtime timestamp and reused while younger than a
 * configured interval. Available memory is reported in megabytes. Touch handling reads a copy of
 * the display object to check coordinates against the stored bounds.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoReader {

    /**
     * Log tag used for every error reported by this class.
     */
    public static final String logTag = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_STATE = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_TYPE = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_TYPE_NAME = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_SUBTYPE_NAME = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_OPERATOR = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_SUBTYPE = StringFog.decrypt("", "");

    // key of the screen width
    public static final String keyE = StringFog.decrypt("", "");

    // key of the screen height
    public static final String keyF = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_OPERATOR_NAME = StringFog.decrypt("", "");

    public static final String KEY_SUPPLICANT_STATE = StringFog.decrypt("", "");

    public static final String KEY_RSSI = StringFog.decrypt("", "");

    public static final String KEY_LINK_SPEED = StringFog.decrypt("", "");

    public static final String KEY_WIFI_TIMESTAMP = StringFog.decrypt("", "");

    public static final String KEY_DOWNLOAD_SPEED = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_COUNTRY_ISO = StringFog.decrypt("", "");

    public static final String KEY_SIM_OPERATOR = StringFog.decrypt("", "");

    public static final String KEY_SIM_OPERATOR_NAME = StringFog.decrypt("", "");

    public static final String KEY_TOTAL_RX_BYTES = StringFog.decrypt("", "");

    public static final String KEY_AVAILABLE_MEMORY = StringFog.decrypt("", "");

    public static final String KEY_MEMORY_THRESHOLD = StringFog.decrypt("", "");

    public static final String KEY_LOW_MEMORY = StringFog.decrypt("", "");

    public static final String KEY_TOTAL_MEMORY = StringFog.decrypt("", "");

    public static final String KEY_DISPLAY = StringFog.decrypt("", "");

    public static final String keyY = StringFog.decrypt("", "");

    public static final String keyZ = StringFog.decrypt("", "");

    /**
     * Created lazily by getDisplayInfo and shared by all callers. storeScreenSize changes it in
     * place, which is why readers take a copy before using it.
     */
    public static JSONObject displayInfoCache = null;

    /**
     * Last Wi-Fi snapshot built by getWifiInfo. Callers only ever receive copies of it.
     */
    public static volatile JSONObject wifiInfoCache;

    public static JSONObject cachedInfo;

    /**
     * Elapsed-realtime milliseconds at which wifiInfoCache was last rebuilt. It is compared
     * against the configured interval.
     */
    public static volatile long wifiInfoTimestamp;

    /**
     * Records the screen size. On API 30 and later it first tries the current window bounds and
     * returns if they exist. Otherwise, or if that call throws, it falls back to the display
     * metrics. A null context does nothing, and every error is logged rather than thrown.
     */
    public static synchronized void updateDisplaySize(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            // storeScreenSize takes the height first and the width second. For
                            // example, bounds 1080 wide and 2400 high store width 1080 and height
                            // 2400.
                            storeScreenSize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable th) {
                        AdQualityLogger.logError(logTag, logTag, StringFog.decrypt("", ""), th, null, false);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        storeScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable th2) {
                AdQualityLogger.logError(logTag, logTag, StringFog.decrypt("", ""), th2, null, false);
            }
        }
    }

    /**
     * Returns a copy of the Wi-Fi snapshot and reuses the cache while it is younger than the
     * configured interval. With an interval of 5000, a snapshot taken 3000 ms ago is reused, while
     * one taken 6000 ms ago is rebuilt. A missing config, or a negative or absent value, gives an
     * interval of 0, so the snapshot is rebuilt on every call.
     */
    public static JSONObject getWifiInfo(Context context) throws JSONException {
        if (wifiInfoCache != null) {
            AdConfigHolder configStore = AdConfigHolder.getInstance();
            JSONObject storeJson;
            synchronized (configStore) {
                storeJson = (JSONObject) configStore.json;
            }
            // Negative configured values are clamped to 0 by Math.max.
            int interval = storeJson == null ? 0 : Math.max(0, storeJson.optInt(configStore.cacheIntervalKey, 0));
            if (SystemClock.elapsedRealtime() - wifiInfoTimestamp < interval) {
                return JsonUtils.copy(wifiInfoCache, false);
            }
        }
        // If getSystemService returns null, this dereference throws. Nothing in this method
        // catches it, so the exception reaches the caller.
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
        JSONObject wifiInfo = new JSONObject();
        // The JSON carries wall-clock time, while the cache age uses elapsed realtime, which is
        // unaffected by clock changes.
        wifiInfo.put(KEY_WIFI_TIMESTAMP, System.currentTimeMillis());
        if (connectionInfo != null) {
            wifiInfo.put(KEY_SUPPLICANT_STATE, connectionInfo.getSupplicantState());
            // Signal strength and link speed are added only once association has completed. Before
            // that, only the supplicant state is reported.
            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                wifiInfo.put(KEY_RSSI, connectionInfo.getRssi());
                wifiInfo.put(KEY_LINK_SPEED, connectionInfo.getLinkSpeed());
            }
        }
        // The cache and its timestamp are refreshed first. The caller then gets a JsonUtils copy
        // rather than the cached object itself.
        wifiInfoCache = wifiInfo;
        wifiInfoTimestamp = SystemClock.elapsedRealtime();
        return JsonUtils.copy(wifiInfoCache, false);
    }

    /**
     * Reports available memory in whole megabytes by integer division. For example, 3,221,225,472
     * bytes gives 3072. Any failure, including a missing service, is logged and yields 0.
     */
    public static int getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return (int) (memoryInfo.availMem / 1048576L);
        } catch (Throwable th) {
            AdQualityLogger.error(logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            return 0;
        }
    }

    /**
     * Creates the shared display object on the first call, with -1 as the unknown width and
     * height. Because the method is synchronized, concurrent first callers all get the same
     * instance.
     */
    public static synchronized JSONObject getDisplayInfo() {
        if (displayInfoCache == null) {
            displayInfoCache = new JSONObject();
            try {
                displayInfoCache.put(keyE, -1);
                displayInfoCache.put(keyF, -1);
            } catch (JSONException ignored) {
            }
        }
        return displayInfoCache;
    }

    /**
     * Sizes of zero or less are ignored, so the -1 placeholders or a previously stored real size
     * remain in place.
     */
    public static void storeScreenSize(int height, int width) {
        if (height <= 0 || width <= 0) {
            return;
        }
        try {
            JSONObject displayInfo = getDisplayInfo();
            displayInfo.put(keyE, width);
            displayInfo.put(keyF, height);
        } catch (Throwable th) {
            AdQualityLogger.logError(logTag, logTag, StringFog.decrypt("", ""), th, null, false);
        }
    }
}
