/*
 * When run, reports the watched activity as finished at most once: the controller's active flag is
 * cleared before onActivityFinished is called, so later runs do nothing.
 */
package ads.bridge;

public final class ActivityCheckTask extends Task {
    public final ActivityFinishTask task;

    public ActivityCheckTask(ActivityFinishTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Listener controller = this.task.controller;
        if (controller.active && this.task.activity.isFinishing()) {
            controller.active = false;
            controller.onActivityFinished(this.task.activity);
        }
    }
}
