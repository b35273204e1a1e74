// Stand-in for CameraX's CallbackToFutureAdapter.getFuture for a snapshot: done once the snapshot is asked for (nothing is rendered).
package q5;

public final class g_2 {
    public static Object r(b0.d_2 resolver) {
        return new W.i_2(null, 0);
    }
}
