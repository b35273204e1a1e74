// Stand-in for CameraX's SharingUseCase: StreamSharing.
package sharing;

public class SharingUseCase {
}
