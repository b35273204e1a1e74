// Stand-in for a library's r_2: an owner of a deque.
package M5;

import kotlin.collections.ArrayDeque;

public class r_2 {
    public final Object f = new ArrayDeque<Object>();
}
