// Stand-in for CameraX's second surface processor: runs its tasks.
package c0;

public class d_2 {
    /**
     * Runs the task at once on the caller's thread and ignores onFailure, unlike CameraX, which
     * queues it on its GL thread.
     */
    public void b(Runnable task, Runnable onFailure) {
        task.run();
    }
}
