// Stand-in for a CameraX holder object.
package f0;

public class c_2 {
    public Object b;
}
