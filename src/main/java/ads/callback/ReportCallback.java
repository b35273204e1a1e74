package ads.callback;

public final class ReportCallback {
    public final Object timer;
    public Object activityHolder;
    public final boolean includeConfig;
    public final Runnable sent;

    public ReportCallback(Object timer, boolean includeConfig, Runnable sent) {
        this.timer = timer;
        this.includeConfig = includeConfig;
        this.sent = sent;
    }
}
