// Stand-in for a controller library's CompletionHandle: a promise settled by complete or fail.
package futures;

import java.util.concurrent.CompletableFuture;

public class CompletionHandle extends CompletableFuture<Object> {
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
