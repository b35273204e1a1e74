// Stand-in for a library's a_2: an owner of a deque.
package B7;

import kotlin.collections.ArrayDeque;

public class a_2 {
    public final Object f = new ArrayDeque<Object>();
}
