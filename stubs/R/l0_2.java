// Stand-in for a library observer.
package R;

public interface l0_2 {
}
