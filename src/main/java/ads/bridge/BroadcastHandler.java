/*
 * Forwards each received broadcast to a script callable. In direct mode it builds the call
 * arguments from the stored list plus this receiver, the context and the intent, then runs the
 * callable at once in the stored frame's scope. Otherwise it hands a ReceiveRunnable to the
 * Dispatcher. Any throwable is logged with the callable's name and does not leave onReceive.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BroadcastHandler extends BroadcastReceiver {
    public final boolean direct;
    public final CallNode callable;
    public final AdContext frame;
    public final List args;
    public final AdQualityBridge runtime;
    public final WebBridgeHandlers owner;

    public BroadcastHandler(WebBridgeHandlers jsContentRegistry, CallNode callableNode, AdQualityBridge bridge, AdContext adContext, List list, boolean direct) {
        this.owner = jsContentRegistry;
        this.direct = direct;
        this.callable = callableNode;
        this.frame = adContext;
        this.runtime = bridge;
        this.args = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdQualityBridge bridge = this.runtime;
        CallNode callableNode = this.callable;

        try {
            // direct decides whether the callable runs on the broadcast thread now or is deferred
            // through Dispatcher.
            if (this.direct) {
                AdContext frameVar = this.frame;
                List list = this.args;
                ArrayList buildArgs = WebBridgeHandlers.buildArgs(this.owner, list, new Object[]{this, context, intent});
                // getClass makes a null callable fail with NullPointerException before execute is
                // reached.
                callableNode.getClass();

                callableNode.execute(frameVar, frameVar.scope, bridge, buildArgs);
            } else {
                Dispatcher.execute(new ReceiveRunnable(this, context, intent));
            }
        } catch (Throwable th) {
            BaseEventHandler.logError(bridge.getSdkVersionTag(),
                    StringFog.decrypt("", "") + callableNode.name, th, false);
        }
    }
}
