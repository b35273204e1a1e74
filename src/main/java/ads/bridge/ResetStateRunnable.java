/*
 * Task that releases the guard of a ResetState first and then, holding the guard's lock, clears
 * its waiting flag.
 */
package ads.bridge;

public final class ResetStateRunnable extends BaseTask {
    public final ResetState state;

    public ResetStateRunnable(ResetState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        state.guard.release();

        Guard guard = state.guard;

        synchronized (guard) {
            guard.waiting = false;
            return;
        }
    }
}
