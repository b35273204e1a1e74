package ads.bridge;

import android.app.Activity;

public final class PauseTask implements Runnable {
    public final VisibilityTracker settings;
    public final Activity activity;

    public PauseTask(VisibilityTracker settings, Activity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.settings.hiddenPending = true;
        ((ActivityVisibilityListener) this.settings.listener).onActivityHidden(this.activity);
    }
}
