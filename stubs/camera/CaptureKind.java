// Stand-in for CameraX's CaptureKind: the capture type.
package camera;

public enum CaptureKind {
    STREAM_SHARING
}
