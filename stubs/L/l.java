// Stand-in for CameraX's SurfaceRequest.TransformationInfo: whether the camera has a transform.
package L;

public class l {
    public final boolean d;

    public l(boolean hasCameraTransform) {
        d = hasCameraTransform;
    }
}
