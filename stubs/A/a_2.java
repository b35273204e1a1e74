// Stand-in for CameraX's a_2: a camera config holder.
package A;

public class a_2 {
}
