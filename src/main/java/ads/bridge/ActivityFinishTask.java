/*
 * Checks whether a tracked activity is finishing. While the Listener still tracks it, the task
 * schedules an ActivityCheckTask on the UI thread and delivers the finish callback at most once.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends SafeTask {
    public final Listener controller;
    public final Activity activity;

    public ActivityFinishTask(Listener controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Listener controller = this.controller;
        Activity activity = this.activity;
        if (Listener.isTracked(controller, activity)) {
            Dispatcher.executeOnUi(new ActivityCheckTask(this));
            // Clearing active right after the callback stops a later run for the same finishing
            // activity from calling onActivityFinished again.
            if (controller.trackFinish && controller.active && activity.isFinishing()) {
                controller.onActivityFinished(activity);
                controller.active = false;
            }
        }
    }
}
