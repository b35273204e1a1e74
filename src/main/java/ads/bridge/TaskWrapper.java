/*
 * Adapts a plain Runnable to Task so it gains the default failure logging.
 */
package ads.bridge;

public final class TaskWrapper extends Task {
    public final Runnable task;

    public TaskWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
