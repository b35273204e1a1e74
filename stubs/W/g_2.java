// Stand-in for CameraX's Futures: hands the future on.
package W;

public final class g_2 {
    public static E5.d_2 e(Object future) {
        return (E5.d_2) future;
    }
}
