/*
 * Pairs a camera config with a graph config that must not be null.
 */
package app.camera.session

class CameraSetup(
    val cameraConfig: A.a_2,
    graphConfig: E.r_2?,
) {
    val graphConfig: E.r_2 = graphConfig!!
}
