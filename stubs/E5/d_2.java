// Stand-in for Guava's ListenableFuture.
package E5;

import java.util.concurrent.Future;

public interface d_2 extends Future<Object> {
}
