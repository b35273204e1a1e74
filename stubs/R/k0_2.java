// Stand-in for a library observer registry.
package R;

public interface k0_2 {
    void d(l0_2 observer);
}
