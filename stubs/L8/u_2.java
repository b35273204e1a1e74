// Stand-in for kotlinx.coroutines's u_2: CompletableDeferred: D completes it, h waits for the value.
package L8;

import java.util.concurrent.CompletableFuture;

public class u_2<T> extends CompletableFuture<T> {
    public boolean D(T value) {
        return complete(value);
    }

    public T h() {
        return join();
    }
}
