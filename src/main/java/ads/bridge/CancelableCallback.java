/*
 * One-shot task: whichever holder of the shared AtomicBoolean runs first delivers the result, and
 * later runs see the flag set and do nothing.
 */
package ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelableCallback extends Task {
    public final AtomicBoolean done;
    public final RequestListener listener;
    /**
     * Read only at delivery, so it must be assigned before run.
     */
    public boolean success;

    public CancelableCallback(AtomicBoolean done, RequestListener listener) {
        this.done = done;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (!done.getAndSet(true)) {
            listener.onResult(success);
        }
    }
}
