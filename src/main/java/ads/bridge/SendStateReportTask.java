/*
 * Assembles the SDK state report and sends it through the initiator's ActivityTimer. It puts
 * flags, the app id and the time since the recorded start into one JSON object. It then merges in
 * the user data store's JSON and its custom key values. JSON errors are logged rather than thrown,
 * so the report still goes out. After reporting, if session tracking is on, a TrackingTask for the
 * same timer is dispatched.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendStateReportTask extends SafeTask {
    public final CallContext reportContext;
    public final boolean isAuto;

    public SendStateReportTask(CallContext reportContext, boolean isAuto) {
        this.reportContext = reportContext;
        this.isAuto = isAuto;
    }

    @Override
    public final void execute() {
        ActivityTimer trackingFacade = ((ReportingScope) reportContext.target).initiator.settings.activityTimer;
        String eventName = StringFog.decrypt("", "");
        SdkInitiator sdkInitiator = ((ReportingScope) reportContext.target).initiator;
        String backendAppId;
        // With app ids disabled, the value put is null, which JSONObject.put treats as removal, so
        // the report carries no app id. When app ids are enabled but unset, a fixed fallback is
        // sent.
        if (sdkInitiator.appIdEnabled) {
            backendAppId = sdkInitiator.appId;
            if (backendAppId == null) {
                backendAppId = StringFog.decrypt("", "");
            }
        } else {
            backendAppId = null;
        }
        UserDataStore userData = ((ReportingScope) reportContext.target).initiator.settings.userData;
        new AppContextHelper(((ReportingScope) reportContext.target).initiator.settings.context);
        SdkSettings settings = ((ReportingScope) reportContext.target).initiator.settings;
        Context context = settings.context;
        boolean isAuto = this.isAuto;
        InitOptions options;
        // initOptions is read under the settings lock, like the other shared settings fields.
        synchronized (settings) {
            options = settings.initOptions;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (isAuto) {
                jsonObject.put(StringFog.decrypt("", ""), true);
            }
            if (options.reportFlag) {
                jsonObject.put(StringFog.decrypt("", ""), true);
            }
            jsonObject.put(StringFog.decrypt("", ""), backendAppId);
            long startTime = AdConfigHolder.getInstance().startTime;
            // The elapsed field is added only once a start time has been recorded. For example, a
            // start of 10000 ms and elapsedRealtime of 12500 ms give 2500. elapsedRealtime keeps
            // counting through deep sleep.
            if (startTime > 0L) {
                String elapsedKey = StringFog.decrypt("", "");
                jsonObject.put(elapsedKey, SystemClock.elapsedRealtime() - startTime);
            }
        } catch (JSONException e) {
            String tag = SdkStateReporter.TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e,
                    null, false);
        }
        // User data merges into the same object only after the base fields are set.
        JsonUtils.merge(jsonObject, userData.toJson(), false);
        JSONObject customJson = new JSONObject();
        JSONObject customValues = new JSONObject();
        try {
            HashMap customData;
            synchronized (userData) {
                customData = userData.customData;
            }
            Set<String> keys = customData.keySet();
            // The loop iterates over a copy of the key set, so changes to the map during the loop
            // do not disturb the iteration. Each value is then re-read from the current map under
            // the lock.
            for (String key : new HashSet<String>(keys)) {
                HashMap currentData;
                synchronized (userData) {
                    currentData = userData.customData;
                }
                // If a key was removed between the two reads, get returns null and put drops the
                // key instead of writing it.
                customValues.put(key, (String) currentData.get(key));
            }
            customJson.put(StringFog.decrypt("", ""), customValues);
        } catch (JSONException e) {
            String tag = UserDataStore.TAG;
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null,
                    false);
        }
        JsonUtils.merge(jsonObject, customJson, false);
        // The report is sent before the session tracking check below.
        trackingFacade.report(eventName, jsonObject, null, null);
        SdkInitiator sdkInitiator1 = ((ReportingScope) reportContext.target).initiator;
        // Session tracking reuses the ActivityTimer that the settings hold.
        if (sdkInitiator1.trackSession) {
            ActivityTimer sessionReporter = sdkInitiator1.settings.activityTimer;
            Dispatcher.execute(new TrackingTask(sessionReporter));
        }
    }
}
