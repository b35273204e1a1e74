/*
 * Wraps a SessionIdTask as a Runnable whose run passes straight to the step, with the worker kept
 * beside it as a public field.
 */
package ads.bridge;

public final class PrimaryWorkerTask implements Runnable {
    public final BackgroundWorker worker;
    public final SessionIdTask step;

    public PrimaryWorkerTask(BackgroundWorker worker, SessionIdTask step) {
        this.worker = worker;
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
