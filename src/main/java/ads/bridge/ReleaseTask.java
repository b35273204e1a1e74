package ads.bridge;

import java.util.HashMap;

public final class ReleaseTask extends Task3 {
    public final RequestQueue queue;
    public final ViewListLoader callback;

    public ReleaseTask(RequestQueue queue, ViewListLoader callback) {
        this.queue = queue;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((HashMap) this.queue.payload).remove(this.callback);
    }
}
