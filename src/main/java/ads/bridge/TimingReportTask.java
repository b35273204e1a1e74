/*
 * Runnable that, only while SdkSettings reports enabled as false, adds timing and index deltas
 * relative to the scheduler's last recorded values to the payload, adds includeFlag, and reports
 * the payload through the activity timer reached from the scheduler's session.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.adapter.CallbackAdapter;

public final class TimingReportTask implements Runnable {
    public final PendingTaskScheduler owner;
    public final JSONObject payload;
    public final boolean includeFlag;
    public final long startTime;
    public final int eventIndex;

    public TimingReportTask(PendingTaskScheduler owner, JSONObject payload, boolean includeFlag, long startTime, int eventIndex) {
        this.owner = owner;
        this.payload = payload;
        this.includeFlag = includeFlag;
        this.startTime = startTime;
        this.eventIndex = eventIndex;
    }

    @Override
    public final void run() {
        PendingTaskScheduler pendingTaskScheduler = this.owner;
        JSONObject jSONObject = this.payload;
        boolean bool = this.includeFlag;
        long startTimeRetry = this.startTime;
        int eventIndex = this.eventIndex;
        pendingTaskScheduler.getClass();
        SdkSettings sdkSettings = SdkSettings.getInstance();
        boolean enabled;
        // enabled is read under the SdkSettings monitor.
        synchronized (sdkSettings) {
            enabled = sdkSettings.enabled;
        }
        // When settings are enabled, run does nothing at all and the payload is neither changed
        // nor reported.
        if (!enabled) {
            try {
                // The time delta is written only when both values are positive. Example: startTime
                // 5000 and lastTime 3000 give 2000.
                if (pendingTaskScheduler.lastTime > 0 && startTimeRetry > 0) {
                    jSONObject.put(StringFog.decrypt("", ""), startTimeRetry - pendingTaskScheduler.lastTime);
                }
                // Same guard for the index delta. Example: eventIndex 7 and retryCount 2 give 5.
                if (pendingTaskScheduler.retryCount > 0 && eventIndex > 0) {
                    jSONObject.put(StringFog.decrypt("", ""), eventIndex - pendingTaskScheduler.retryCount);
                }
                jSONObject.put(StringFog.decrypt("", ""), bool);
            } catch (Exception e) {
                AdQualityLogger.logError(PendingTaskScheduler.TAG, PendingTaskScheduler.TAG, StringFog.decrypt("", ""), e, null, false);
            }
            ((InitTask) ((CallbackAdapter) ((ImpressionTracker) pendingTaskScheduler.session.tracker).adapter).value).settings.activityTimer.report(StringFog.decrypt("", ""), jSONObject, null, null);
        }
    }
}
