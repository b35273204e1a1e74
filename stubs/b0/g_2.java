// Stand-in for CameraX's DefaultSurfaceProcessor: runs tasks for its GL renderer (which renders nothing here).
package b0;

import java.util.concurrent.atomic.AtomicBoolean;

public class g_2 {
    public final Renderer a = new Renderer();

    /**
     * Runs the task at once on the caller's thread and never runs onFailure, unlike CameraX, which
     * queues it on its GL thread and runs onFailure once released.
     */
    public void b(Runnable task, Runnable onFailure) {
        task.run();
    }

    public static class Renderer {
        public final AtomicBoolean a = new AtomicBoolean();
        public Thread c;
        public d0.f_2 l = d0.f_2.DEFAULT;
        public Object m;

        public void k(Object surface) {
            m = surface;
        }
    }
}
