/*
 * Task that, if given a runnable, runs it through a RunnableWrapperTask built around this task.
 */
package ads.bridge;

public final class CompleteTask extends Task {
    public final Runnable runnable;

    public CompleteTask(BatchCallback callback) {
        this.runnable = callback;
    }

    @Override
    public final void run() {
        // A null callback makes run a no-op.
        if (runnable != null) {
            new RunnableWrapperTask(this).run();
        }
    }
}
