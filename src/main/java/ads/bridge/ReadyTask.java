/*
 * Registers a loader's fetchViews with the queue. The payload map gains an entry keyed by the
 * loader only if none is there, and only a new entry schedules the queue, so a repeated ready
 * signal does nothing. ReleaseTask removes the entry again.
 */
package ads.bridge;

import java.util.HashMap;

public final class ReadyTask extends Task {
    public final RequestQueue queue;
    public final ViewListLoader callback;

    public ReadyTask(RequestQueue queue, ViewListLoader callback) {
        this.queue = queue;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HashMap pending = (HashMap) this.queue.payload;
        if (!pending.containsKey(this.callback)) {
            pending.put(this.callback, (Runnable) this.callback::fetchViews);
            RequestQueue.schedule(this.queue);
        }
    }
}
