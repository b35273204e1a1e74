/*
 * Carries what IndexedCallback needs once a config report is answered: the timer, whether that
 * timer is told about the config, and the Runnable that gets posted when a response arrives.
 */
package ads.callback;

import ads.bridge.ActivityTimer;

public final class ReportCallback {
    public final ActivityTimer timer;
    public Object activityHolder;
    public final boolean includeConfig;
    public final Runnable sent;

    public ReportCallback(ActivityTimer timer, boolean includeConfig, Runnable sent) {
        this.timer = timer;
        this.includeConfig = includeConfig;
        this.sent = sent;
    }
}
