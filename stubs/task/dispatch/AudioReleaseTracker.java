// Stand-in for media3's AudioReleaseTracker: the shared state of pending audio-track releases.
package task.dispatch;

import java.util.concurrent.ExecutorService;

public class AudioReleaseTracker {
    public static final Object lock = new Object();
    public static int pendingCount;
    public static ExecutorService executor;
}
