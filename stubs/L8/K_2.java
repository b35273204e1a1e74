// Stand-in for kotlinx.coroutines's K_2: a Deferred whose value is a list.
package L8;

public class K_2 extends u_2<Object> {
}
