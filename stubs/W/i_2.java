// Stand-in for CameraX's ImmediateFuture: done at once, failed with the given exception or with a null value.
package W;

import java.util.concurrent.CompletableFuture;

public final class i_2 extends CompletableFuture<Object> implements E5.d_2 {
    public i_2(Exception error, int kind) {
        if (error != null) {
            completeExceptionally(error);
        } else {
            complete(null);
        }
    }
}
