// Stand-in for kotlinx.coroutines's J_2: Deferred: await waits for the value.
package L8;

public class J_2<T> extends u_2<T> {
    /**
     * await blocks the thread in join and wraps a failure in CompletionException.
     * kotlinx.coroutines' Deferred.await suspends instead and throws the failure itself.
     */
    public T await() {
        return join();
    }
}
