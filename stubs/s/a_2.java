// Stand-in for a library function interface.
package s;

public interface a_2 {
    Object apply_2(Object value);
}
