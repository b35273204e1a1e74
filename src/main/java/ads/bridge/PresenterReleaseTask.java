package ads.bridge;

public final class PresenterReleaseTask extends Task3 {
    public final BaseTask target;

    public PresenterReleaseTask(BaseTask task) {
        this.target = task;
    }

    @Override // ads.bridge.Task3
    public final void run() {
        this.target.run();
    }
}
