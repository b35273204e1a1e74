/*
 * Task that runs a call node with the listener's ad context, that context's scope, the listener's
 * bridge and the captured arguments.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ViewEventRunnable extends Task {
    public final AttachStateListener listener;
    public final CallNode callNode;
    public final ArrayList args;

    public ViewEventRunnable(AttachStateListener listener, CallNode callNode, ArrayList args) {
        this.listener = listener;
        this.callNode = callNode;
        this.args = args;
    }

    @Override
    public final void run() {
        // The ad context is read from the listener when the task runs, not when it is built.
        AdContext adContext = this.listener.adContext;
        this.callNode.execute(adContext, adContext.scope, this.listener.bridge, this.args);
    }
}
