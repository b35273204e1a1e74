// Stand-in for camera-camera2-pipe's r_2: a graph config.
package E;

public class r_2 {
}
