// Stand-in for camera-camera2-pipe's j_2: CameraGraph.Config.
package E;

public class j_2 {
}
