package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import reporting.ReportConfig;

public final class ReportRunnable extends BaseTask {
    public final ReportData reportData;

    public final ReportSender reportApi;

    public ReportRunnable(ReportData rd, ReportSender ra) {
        this.reportData = rd;
        this.reportApi = ra;
    }

    @Override
    public final void run() {
        ReportData rd = this.reportData;

        int configId = -1;

        if (rd != null) {
            ReportConfig config = (ReportConfig) rd.config;

            configId = config.id;
        }

        String str = StringFog.decrypt("", "") + configId;

        this.reportApi.send(rd, str);
    }
}
