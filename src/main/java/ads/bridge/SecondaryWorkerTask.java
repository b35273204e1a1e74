/*
 * Runnable that runs the given InitStepTask when executed, carrying the BackgroundWorker alongside
 * it.
 */
package ads.bridge;

public final class SecondaryWorkerTask implements Runnable {
    public final BackgroundWorker worker;
    public final InitStepTask step;

    public SecondaryWorkerTask(BackgroundWorker worker, InitStepTask step) {
        this.worker = worker;
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
