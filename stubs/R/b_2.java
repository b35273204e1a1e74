// Stand-in for CameraX's capture pipeline holder.
package R;

public class b_2 {
    public Object d;
}
