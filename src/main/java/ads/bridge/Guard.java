/*
 * A semaphore that starts with zero permits, so a thread that acquires blocks until release is
 * called. waiting is a plain flag.
 */
package ads.bridge;

import java.util.concurrent.Semaphore;

public final class Guard {
    public final Semaphore permits = new Semaphore(0);
    public boolean waiting;

    public final void release() {
        permits.release();
    }
}
