// Stand-in for CameraX's OpenGL input format.
package d0;

public enum f_2 {
    DEFAULT,
    YUV
}
