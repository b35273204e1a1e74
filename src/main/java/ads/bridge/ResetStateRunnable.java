package ads.bridge;

public final class ResetStateRunnable extends BaseTask {
    public final ResetState instance;

    public ResetStateRunnable(ResetState rs) {
        this.instance = rs;
    }

    @Override
    public final void run() {
        ResetState rs = this.instance;

        rs.guard.release();

        Guard guard = rs.guard;

        synchronized (guard) {
            guard.waiting = false;
            return;
        }
    }
}
