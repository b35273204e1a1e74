// Stand-in for CameraX's no-op failure task.
package b0;

public final class f_2 implements Runnable {
    public f_2(int kind) {
    }

    @Override
    public void run() {
    }
}
