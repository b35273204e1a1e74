/*
 * Task wrapper that runs the given BaseTask directly on whatever thread executes this task.
 */
package ads.bridge;

public final class PresenterReleaseTask extends Task {
    public final BaseTask target;

    public PresenterReleaseTask(BaseTask task) {
        this.target = task;
    }

    @Override // ads.bridge.Task
    public final void run() {
        this.target.run();
    }
}
