// Stand-in for kotlinx.coroutines's j_2: a bounded SendChannel: d is trySend.
package N8;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class j_2<E> {
    public final BlockingQueue<E> queue;

    public j_2(int capacity) {
        queue = new LinkedBlockingQueue<>(capacity);
    }

    public Object d(E element) {
        return queue.offer(element) ? element : new p_2();
    }
}
