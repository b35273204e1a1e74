/*
 * Delivers a received broadcast to the handler's callable on whatever thread runs this task. The
 * callable gets the handler's frame, that frame's scope, the handler's runtime, and an argument
 * list that WebBridgeHandlers.buildArgs builds from the handler's owner and args plus the handler,
 * context and intent.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

public final class ReceiveRunnable extends Task {
    public final BroadcastHandler handler;
    public final Context context;
    public final Intent intent;

    public ReceiveRunnable(BroadcastHandler handler, Context context, Intent intent) {
        this.handler = handler;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        BroadcastHandler handler = this.handler;
        AdContext frame = handler.frame;
        handler.callable.execute(frame, frame.scope, handler.runtime, WebBridgeHandlers.buildArgs(handler.owner, handler.args, new Object[]{handler, this.context, this.intent}));
    }
}
