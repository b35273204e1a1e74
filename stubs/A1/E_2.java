// Stand-in for CameraX's GL-renderer init task: marks the processor's renderer set up on the running thread and completes.
package A1;

public final class E_2 implements Runnable {
    private final Object processor;
    private final v0.h_2 completer;

    public E_2(Object processor, L.G_2 range, v0.h_2 completer) {
        this.processor = processor;
        this.completer = completer;
    }

    @Override
    public void run() {
        if (processor instanceof b0.g_2) {
            b0.g_2.Renderer renderer = ((b0.g_2) processor).a;
            renderer.a.set(true);
            renderer.c = Thread.currentThread();
        }
        completer.a(null);
    }
}
