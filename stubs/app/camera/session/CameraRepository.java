// Stand-in for CameraX's CameraRepository: the holder of a session processor.
package app.camera.session;

import java.util.Map;

public class CameraRepository {
    public final SessionProcessor sessionProcessor;

    public CameraRepository(SessionProcessor sessionProcessor) {
        this.sessionProcessor = sessionProcessor;
    }

    public interface SessionProcessor {
        Object loadCameraState(int cameraIndex);

        Object loadSessionConfig(Map<?, ?> params, R.U_2 options);
    }
}
