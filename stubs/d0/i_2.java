// Stand-in for CameraX's GL checks: the renderer is set up, and the call is on its thread.
package d0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public static void d(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException("GL renderer initialized: " + initialized.get());
        }
    }

    public static void c(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
