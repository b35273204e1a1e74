/*
 * Builds a JSON report of identifiers, app metadata and device state. collect starts from the
 * caller's map, or an empty object when the map is null. It adds one identifier and the session
 * token when they are present, and returns at that point unless isImportant is true. Otherwise it
 * appends package, network, traffic, memory, display and cached reader data. Most of those later
 * sections catch their own errors and log them, so the remaining sections still run. collectCached
 * runs a full collect and then adds a UUID kept in shared preferences. The platform field and the
 * cached reader info are read while holding the lock of the object that owns them.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    /**
     * Log tag used only when building the extras section fails.
     */
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    public final AdConfigState state;
    public final long startTime;

    /**
     * startup is stored as startTime, and collect writes it out only when it is greater than zero.
     */
    public DeviceInfoCollector(Context context, AdConfigState adConfigState, long startup) {
        this.context = context;
        this.state = adConfigState;
        this.startTime = startup;
        // The helper instance is not stored; only its constructor runs.
        new AppContextHelper(context);
    }

    public JSONObject collect(JSONObject customMap, boolean isPeriodic, boolean isImportant, boolean isLightSync) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (customMap != null) {
            jsonObject = customMap;
        }
        // All later puts go to the object JsonUtils.copy returns, not to jsonObject itself.
        JSONObject result = JsonUtils.copy(jsonObject, false);
        // At most one of the two values is written. The user agent is used only when the
        // advertising ID is null or empty, and TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(this.state.advertisingId)) {
            result.put(StringFog.decrypt("", ""), this.state.advertisingId);
        } else if (!TextUtils.isEmpty(this.state.userAgent)) {
            result.put(StringFog.decrypt("", ""), this.state.userAgent);
        }
        String sessionToken = this.state.sessionToken;
        if (!TextUtils.isEmpty(sessionToken)) {
            result.put(StringFog.decrypt("", ""), sessionToken);
        }
        // Calls with isImportant false get only the copied map plus the identifier and session
        // token.
        if (!isImportant) {
            return result;
        }
        long startTime = this.startTime;
        // A start time of zero or below is left out of the report.
        if (startTime > 0) {
            result.put(StringFog.decrypt("", ""), startTime);
        }
        result.put(StringFog.decrypt("", ""), this.state.limitAdTracking);
        result.put(StringFog.decrypt("", ""), this.state.deviceIdType);
        String platformKey = StringFog.decrypt("", "");
        String platform;
        // The platform field is read while holding the state object's monitor.
        synchronized (this.state) {
            platform = this.state.platform;
        }
        result.put(platformKey, platform);
        result.put(StringFog.decrypt("", ""), this.state.trackingEnabled);
        // getRawOffset gives milliseconds without daylight saving, divided here into fractional
        // hours. For example, UTC+5:30 is 19800000 ms, which gives 5.5.
        result.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0d);
        result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
        // Detect the integration framework by probing for known classes
        String frameworkKey = StringFog.decrypt("", "");
        // The first probed class that loads picks FRAMEWORK_PRIMARY. If it is missing, the second
        // probe picks FRAMEWORK_SECONDARY, and if neither loads the value is FRAMEWORK_NONE.
        String framework;
        try {
            Class.forName(StringFog.decrypt("", ""));
            framework = ReportKeys.FRAMEWORK_PRIMARY;
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(StringFog.decrypt("", ""));
                framework = ReportKeys.FRAMEWORK_SECONDARY;
            } catch (ClassNotFoundException e2) {
                framework = ReportKeys.FRAMEWORK_NONE;
            }
        }
        result.put(frameworkKey, framework);
        Context context = this.context;
        result.put(StringFog.decrypt("", ""), Build.MODEL);
        result.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
        result.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        result.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
        String packageName = context.getPackageName();
        // This put has its own try, so a JSON error is logged and the rest of the method still
        // runs.
        try {
            result.put(ReportKeys.KEY_PACKAGE_NAME, packageName);
        } catch (JSONException e) {
            AdQualityLogger.logError(ReportKeys.TAG, ReportKeys.TAG, StringFog.decrypt("", ""), e, null, false);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // getInstallerPackageName returns null when no installer is recorded. org.json then
            // removes the key instead of storing null, so the key is absent.
            result.put(ReportKeys.KEY_INSTALLER, packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            AdQualityLogger.error(ReportKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        try {
            // Both version fields are skipped together when the package lookup fails. versionCode
            // is stored as a decimal string.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            result.put(ReportKeys.KEY_VERSION_CODE, Integer.toString(packageInfo.versionCode));
            result.put(ReportKeys.KEY_VERSION_NAME, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            BaseEventHandler.appendTo("", "", packageName, builder);
            AdQualityLogger.error(ReportKeys.TAG, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
        } catch (JSONException e) {
            AdQualityLogger.error(ReportKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            result.put(ReportKeys.KEY_APP_LABEL, packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            BaseEventHandler.appendTo("", "", packageName, builder);
            AdQualityLogger.error(ReportKeys.TAG, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
        } catch (JSONException e) {
            AdQualityLogger.error(ReportKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        try {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so wifi data is merged only when
            // the named permission is granted. Any failure is logged.
            if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                JsonUtils.merge(result, DeviceInfoReader.getWifiInfo(context), false);
            }
        } catch (Throwable th) {
            AdQualityLogger.logError(DeviceInfoReader.logTag, DeviceInfoReader.logTag, StringFog.decrypt("", ""), th, null, false);
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
            // Type 0 is ConnectivityManager.TYPE_MOBILE. The state is added whenever info is
            // non-null, and the type and operator details only while that network is CONNECTED.
            NetworkInfo info = cm.getNetworkInfo(0);
            if (info != null) {
                result.put(DeviceInfoReader.KEY_NETWORK_STATE, info.getState());
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    result.put(DeviceInfoReader.KEY_NETWORK_TYPE, info.getType());
                    result.put(DeviceInfoReader.KEY_NETWORK_TYPE_NAME, info.getTypeName());
                    result.put(DeviceInfoReader.KEY_NETWORK_SUBTYPE, info.getSubtype());
                    result.put(DeviceInfoReader.KEY_NETWORK_SUBTYPE_NAME, info.getSubtypeName());
                    result.put(DeviceInfoReader.KEY_NETWORK_OPERATOR, tm.getNetworkOperator());
                    result.put(DeviceInfoReader.KEY_NETWORK_OPERATOR_NAME, tm.getNetworkOperatorName());
                    result.put(DeviceInfoReader.KEY_NETWORK_COUNTRY_ISO, tm.getNetworkCountryIso());
                    // SIM operator fields are added only when isLightSync is true, which
                    // collectCached never passes.
                    if (isLightSync) {
                        result.put(DeviceInfoReader.KEY_SIM_OPERATOR, tm.getSimOperator());
                        result.put(DeviceInfoReader.KEY_SIM_OPERATOR_NAME, tm.getSimOperatorName());
                    }
                }
            }
        } catch (Throwable th) {
            AdQualityLogger.logError(DeviceInfoReader.logTag, DeviceInfoReader.logTag, StringFog.decrypt("", ""), th, null, false);
        }
        JSONObject sharedInfo;
        // cachedInfo is read under the DeviceInfoReader class lock. The copy is merged after the
        // lock is released.
        synchronized (DeviceInfoReader.class) {
            sharedInfo = DeviceInfoReader.cachedInfo;
        }
        JsonUtils.merge(result, JsonUtils.copy(sharedInfo, false), false);
        try {
            long initialTraffic = TrafficStats.getTotalRxBytes();
            long sTime = System.currentTimeMillis();
            // getTotalRxBytes returns -1 (TrafficStats.UNSUPPORTED) when the device has no
            // counters, and then no traffic keys are added.
            if (initialTraffic != -1) {
                long currentTraffic = TrafficStats.getTotalRxBytes();
                long time = System.currentTimeMillis();
                long elapsedMillis = time - sTime;
                // received bytes per second over the measured interval
                if (elapsedMillis > 0) result.put(DeviceInfoReader.KEY_DOWNLOAD_SPEED, Math.round(((float) (currentTraffic - initialTraffic)) * (1000.0f / ((float) elapsedMillis))));
                result.put(DeviceInfoReader.KEY_TOTAL_RX_BYTES, currentTraffic);
            }
        } catch (Throwable th) {
            AdQualityLogger.logError(DeviceInfoReader.logTag, DeviceInfoReader.logTag, StringFog.decrypt("", ""), th, null, false);
        }
        // Every important report carries the isPeriodic flag.
        result.put(StringFog.decrypt("", ""), isPeriodic);
        try {
            ActivityManager m = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            m.getMemoryInfo(memoryInfo);
            // Integer division by 1048576 gives whole mebibytes, rounding down. For example,
            // 3500000000 bytes becomes 3337.
            result.put(DeviceInfoReader.KEY_AVAILABLE_MEMORY, memoryInfo.availMem / 1048576);
            result.put(DeviceInfoReader.KEY_MEMORY_THRESHOLD, memoryInfo.threshold / 1048576);
            boolean lowMemory = memoryInfo.lowMemory;
            // The low-memory key appears only when the flag is true, so its absence means false.
            if (lowMemory) {
                result.put(DeviceInfoReader.KEY_LOW_MEMORY, lowMemory);
            }
            result.put(DeviceInfoReader.KEY_TOTAL_MEMORY, memoryInfo.totalMem / 1048576);
        } catch (Throwable th) {
            AdQualityLogger.logWarning(DeviceInfoReader.logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
        }
        try {
            // A JSON failure here is ignored without logging, and the report is then returned
            // without display data.
            result.put(DeviceInfoReader.KEY_DISPLAY, JsonUtils.copy(DeviceInfoReader.getDisplayInfo(), false));
        } catch (JSONException e) {
        }
        try {
            // A new JSONObject is built from state.pendingEvents and two keys are removed from it.
            // It is attached only if entries remain. Any exception, including a parse failure, is
            // logged and the report is returned without it.
            JSONObject extras = new JSONObject(this.state.pendingEvents);
            extras.remove(StringFog.decrypt("", ""));
            extras.remove(StringFog.decrypt("", ""));
            if (extras.length() > 0) {
                result.putOpt(StringFog.decrypt("", ""), extras);
            }
        } catch (Exception e2) {
            AdQualityLogger.logError(TAG, TAG, StringFog.decrypt("", ""), e2, null, false);
        }
        return result;
    }

    /**
     * Passes appImportant as the isPeriodic argument, with isImportant true and isLightSync false,
     * so every section up to extras runs except the SIM fields.
     */
    public final JSONObject collectCached(boolean appImportant) throws JSONException {
        JSONObject basic = collect(new JSONObject(), appImportant, true, false);
        Context context = this.context;
        try {
            SharedPreferences prefs = context.getSharedPreferences(FieldKeys.PREFS_NAME, 0);
            String uuid = prefs.getString(FieldKeys.KEY_UUID, null);
            // A missing or empty stored UUID adds nothing. A failure reading the preferences is
            // logged, and the basic report is still returned.
            if (!TextUtils.isEmpty(uuid)) {
                basic.put(StringFog.decrypt("", ""), uuid);
            }
        } catch (Throwable th) {
            AdQualityLogger.logError(FieldKeys.TAG, FieldKeys.TAG, StringFog.decrypt("", ""), th, null, false);
        }
        return basic;
    }
}
