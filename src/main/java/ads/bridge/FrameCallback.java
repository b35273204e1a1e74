/*
 * Adapts a FrameDispatcher to Choreographer's frame callback, running it once each time the
 * callback is posted. The frame time is ignored.
 */
package ads.bridge;

import android.view.Choreographer;

public final class FrameCallback implements Choreographer.FrameCallback {
    public final FrameDispatcher dispatcher;

    public FrameCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        dispatcher.run();
    }
}
