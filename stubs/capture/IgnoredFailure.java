// Stand-in for CameraX's IgnoredFailure: OperationCanceledException.
package capture;

public class IgnoredFailure extends Exception {
}
