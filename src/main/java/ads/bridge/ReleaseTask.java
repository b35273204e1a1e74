/*
 * Removes a loader's entry from the queue's payload map, the reverse of ReadyTask. Removing an
 * absent loader changes nothing, but whenever the map ends up empty the queue's posted flag is
 * cleared.
 */
package ads.bridge;

import java.util.HashMap;

public final class ReleaseTask extends Task {
    public final RequestQueue queue;
    public final ViewListLoader callback;

    public ReleaseTask(RequestQueue queue, ViewListLoader callback) {
        this.queue = queue;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HashMap pending = (HashMap) this.queue.payload;
        pending.remove(this.callback);
        if (pending.isEmpty()) {
            // nothing left to poll: the next frame ends the loop, and a new entry schedules it again
            this.queue.posted = false;
        }
    }
}
