/*
 * Forwards a view's attach and detach callbacks into the bridge's call nodes. Both callbacks build
 * the same argument list from this listener and the view. The direct flag then decides whether the
 * chosen node executes at once on the callback's thread or is posted to the Dispatcher for later.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final CallNode attachHandler;
    public final AdQualityBridge bridge;
    public final CallNode detachHandler;
    public final boolean direct;
    public final List handlers;
    public final WebBridgeHandlers owner;
    public final AdContext adContext;

    public AttachStateListener(WebBridgeHandlers webBridgeHandlers, CallNode callNode, CallNode callNode2, List list, boolean direct, AdContext adContext, AdQualityBridge adQualityBridge) {
        this.owner = webBridgeHandlers;
        this.attachHandler = callNode;
        this.detachHandler = callNode2;
        this.handlers = list;
        this.direct = direct;
        this.adContext = adContext;
        this.bridge = adQualityBridge;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        dispatchViewEvent(this.attachHandler, view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        dispatchViewEvent(this.detachHandler, view);
    }

    /**
     * Failures while building arguments, executing the node or posting it are all caught and
     * logged with the node's name and the bridge's version tag, so an error in a handler never
     * propagates into the view's attach or detach dispatch.
     */
    public final void dispatchViewEvent(CallNode callNode, View view) {
        AdQualityBridge adQualityBridge = this.bridge;
        try {
            ArrayList args = WebBridgeHandlers.buildArgs(this.owner, this.handlers, new Object[]{this, view});
            // In direct mode the node runs synchronously with the stored context and its scope.
            // Otherwise a ViewEventRunnable carries the same node and arguments for later
            // execution.
            if (this.direct) {
                AdContext adContext = this.adContext;
                callNode.getClass();
                callNode.execute(adContext, adContext.scope, adQualityBridge, args);
                return;
            }
            Dispatcher.post(new ViewEventRunnable(this, callNode, args));
        } catch (Throwable th) {
            BaseEventHandler.logError(adQualityBridge.getSdkVersionTag(), StringFog.decrypt("", "") + callNode.name, th, false);
        }
    }
}
