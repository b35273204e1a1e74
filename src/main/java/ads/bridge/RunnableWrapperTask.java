/*
 * Adapts a CompleteTask to Task: run invokes the runnable stored inside it and adds no error
 * handling.
 */
package ads.bridge;

public final class RunnableWrapperTask extends Task {
    public final CompleteTask runnable;

    public RunnableWrapperTask(CompleteTask completeTask) {
        this.runnable = completeTask;
    }

    @Override
    public final void run() {
        this.runnable.runnable.run();
    }
}
