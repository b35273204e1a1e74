// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener.
package L;

public interface J0_2 {
    void a(l info);
}
