// Stand-in for a camera Flutter plugin's SurfaceSession: a surface session and its completer.
package capture;

import android.view.Surface;
import java.util.concurrent.CompletableFuture;

public class SurfaceSession {
    public final CompletableFuture<Object> completer = new CompletableFuture<>();
    private final Surface surface;

    public SurfaceSession(Surface surface) {
        this.surface = surface;
    }

    public void release() {
        surface.release();
    }
}
