// Stand-in for CameraX's init task: completes the init once it runs on the camera executor.
package L;

import android.content.Context;
import java.util.concurrent.Executor;

public final class z_2 implements Runnable {
    private final v0.h_2 completer;

    public z_2(A_2 cameraX, Context context, Executor executor, int attempts, v0.h_2 completer, long startTime) {
        this.completer = completer;
    }

    @Override
    public void run() {
        // Completes at once with null, whereas CameraX's init work sets up the camera and can fail
        // or retry.
        completer.a(null);
    }
}
