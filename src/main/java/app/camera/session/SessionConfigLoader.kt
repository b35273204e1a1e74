/*
 * Asks the session processor for a session config built from params and stream options, then
 * suspends until it arrives.
 */
package app.camera.session

class SessionConfigLoader(
    private val cameraRepository: CameraRepository,
    private val params: Map<*, *>,
    private val streamOptions: R.U_2,
) {
    suspend fun load() =
        (cameraRepository.sessionProcessor.loadSessionConfig(params, streamOptions) as L8.u_2<*>).h()
}
