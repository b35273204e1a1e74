package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.callback.ReportCallback;

public final class TimestampedReportTask extends Task3 {
    public final TimestampedReport parent;
    public final boolean sendFlag;
    public final JSONArray payloadArray;
    public final ReportCallback callback;

    public TimestampedReportTask(TimestampedReport parent, boolean z, JSONArray jSONArray, ReportCallback reportCallback) {
        this.parent = parent;
        this.sendFlag = z;
        this.payloadArray = jSONArray;
        this.callback = reportCallback;
    }

    @Override
    public final void run() {
        boolean z = this.sendFlag;
        JSONArray jSONArray = this.payloadArray;
        JSONObject include = null;
        try {
            include = this.parent.collect(null, z, false, false);
            include.put(StringFog.decrypt("", ""), jSONArray);
        } catch (JSONException e) {
            String decrypt = StringFog.decrypt("", "");
            AdQualityLogger.logError(decrypt, decrypt, StringFog.decrypt("", ""), e, null, false);
        }
        if (include != null) Dispatcher.post(new ConfigLoadTask(this, include));
    }
}
