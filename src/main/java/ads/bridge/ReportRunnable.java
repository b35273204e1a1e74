/*
 * Background task that sends a ReportData through a ReportSender under a name ending in the config
 * id. When reportData is null the suffix is -1, and the null data is still passed to send.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import reporting.ReportConfig;

public final class ReportRunnable extends BaseTask {
    public final ReportData reportData;

    public final ReportSender sender;

    public ReportRunnable(ReportData reportData, ReportSender sender) {
        this.reportData = reportData;
        this.sender = sender;
    }

    @Override
    public final void run() {
        int configId = -1;

        if (reportData != null) {
            ReportConfig config = (ReportConfig) reportData.config;

            configId = config.id;
        }

        String name = StringFog.decrypt("", "") + configId;

        sender.send(reportData, name);
    }
}
