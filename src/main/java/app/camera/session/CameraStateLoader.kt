/*
 * Loads the camera state for one index through the session processor, then awaits it.
 */
package app.camera.session

class CameraStateLoader(
    private val cameraRepository: CameraRepository,
    private val cameraIndex: Int,
) {
    suspend fun load() = (cameraRepository.sessionProcessor.loadCameraState(cameraIndex) as L8.u_2<*>).h()
}
