/*
 * Task that runs the given Runnable when it runs; a null runnable throws.
 */
package ads.bridge;

public final class ChainCompletionTask extends Task {
    public final Runnable done;

    public ChainCompletionTask(Runnable done) {
        this.done = done;
    }

    @Override
    public final void run() {
        done.run();
    }
}
