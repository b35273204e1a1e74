// Stand-in for CameraX's AsyncFunction.
package W;

public interface a_2 {
    E5.d_2 apply(Object input);
}
