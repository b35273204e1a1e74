/*
 * Task that stops an ActivityTimer reached from the parent: its holder as a ReportCallback, then
 * that callback's activityHolder, then the holder's timerHolder and its timer. Every hop is an
 * unchecked cast.
 */
package ads.bridge;

import ads.activity.ActivityHolder;
import ads.callback.ReportCallback;
import ads.report.ReportCloseParent;
import ads.timer.TimerHolder;

public final class ReportCloseTask extends Task {
    public final ReportCloseParent parent;

    public ReportCloseTask(ReportCloseParent parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ActivityHolder holder = (ActivityHolder) ((ReportCallback) this.parent.holder).activityHolder;
        ActivityTimer.stop((ActivityTimer) ((TimerHolder) holder.timerHolder).timer);
    }
}
