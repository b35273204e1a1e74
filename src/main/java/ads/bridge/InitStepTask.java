/*
 * Pairs an InitTask with a step number as a Runnable.
 */
package ads.bridge;

public final class InitStepTask implements Runnable {
    public final InitTask task;
    public final int step;

    public InitStepTask(InitTask task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
    }
}
