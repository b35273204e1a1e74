// Stand-in for a CameraX holder of the current processor holder.
package f0;

public class e_2 {
    public c_2 v;
}
