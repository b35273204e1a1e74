/*
 * Forwards a named report to the ActivityTimer with a fresh empty JSONObject and null for the last
 * two arguments.
 */
package ads.bridge;

import org.json.JSONObject;

public final class ReportSender {
    public final ActivityTimer timer;

    public ReportSender(ActivityTimer timer) {
        this.timer = timer;
    }

    public final void send(ReportData data, String name) {
        timer.report(name, new JSONObject(), null, null);
    }
}
