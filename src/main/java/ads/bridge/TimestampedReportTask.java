/*
 * Task that builds a report from the parent TimestampedReport, with sendFlag as the start-event
 * flag and with no config or extended session, attaches payloadArray to it, and posts a
 * ConfigLoadTask carrying the report.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.callback.ReportCallback;

public final class TimestampedReportTask extends Task {
    public final TimestampedReport parent;
    public final boolean sendFlag;
    public final JSONArray payloadArray;
    public final ReportCallback callback;

    public TimestampedReportTask(TimestampedReport parent, boolean sendFlag, JSONArray payloadArray, ReportCallback callback) {
        this.parent = parent;
        this.sendFlag = sendFlag;
        this.payloadArray = payloadArray;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JSONObject report = null;
        // If collect itself throws, report stays null and nothing is posted. If only the put
        // fails, the report is still posted without the array.
        try {
            report = this.parent.collect(null, this.sendFlag, false, false);
            report.put(StringFog.decrypt("", ""), this.payloadArray);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        if (report != null) Dispatcher.post(new ConfigLoadTask(this, report));
    }
}
