/*
 * When run, calls onAudioTrackReleased on the listener given at construction; a null listener
 * fails only at run time.
 */
package callbacks;

import audio.ReleaseListener;

public class CallbackTask implements Runnable {
    private final ReleaseListener listener;

    public CallbackTask(ReleaseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAudioTrackReleased();
    }
}
