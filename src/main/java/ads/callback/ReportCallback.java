package ads.callback;

public final class ReportCallback {
    public final Object timer;
    public Object activityHolder;

    public ReportCallback(Object timer) {
        this.timer = timer;
    }
}
