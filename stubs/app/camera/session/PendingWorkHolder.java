// Stand-in for CameraX's PendingWorkHolder: a holder of pending work.
package app.camera.session;

public class PendingWorkHolder {
    public Object pendingWork;
}
