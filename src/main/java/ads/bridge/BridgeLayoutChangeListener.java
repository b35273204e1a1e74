/*
 * Forwards view layout changes into a scripted bridge call. Each change packs this listener, the
 * view and the new and old bounds into an argument list. The call node then runs either at once on
 * the calling thread or through the dispatcher. Any failure is logged with the bridge's SDK
 * version tag and never escapes into the view's layout pass.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BridgeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final WebBridgeHandlers handlers;
    public final List argSpecs;
    public final boolean direct;
    public final CallNode callNode;
    public final AdContext adContext;
    public final AdQualityBridge bridge;

    public BridgeLayoutChangeListener(WebBridgeHandlers webBridgeHandlers, CallNode callNode, AdQualityBridge adQualityBridge, AdContext adContext, List list, boolean direct) {
        this.handlers = webBridgeHandlers;
        this.argSpecs = list;
        this.direct = direct;
        this.callNode = callNode;
        this.adContext = adContext;
        this.bridge = adQualityBridge;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AdQualityBridge adQualityBridge = this.bridge;
        CallNode callNode = this.callNode;
        try {
            // The ten raw values go in callback order: listener, view, the four new edges, then
            // the four old edges. buildArgs turns them into the argument list using argSpecs.
            ArrayList buildArgs = WebBridgeHandlers.buildArgs(this.handlers, this.argSpecs, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
            // When direct is true the node runs synchronously with the captured context and its
            // scope; otherwise a LayoutChangeTask carrying the built arguments is posted.
            if (this.direct) {
                AdContext adContext = this.adContext;
                callNode.getClass();
                callNode.execute(adContext, adContext.scope, adQualityBridge, buildArgs);
                return;
            }
            Dispatcher.post(new LayoutChangeTask(this, buildArgs));
        } catch (Throwable th) {
            // Catching Throwable stops a failing call from breaking layout, and the call node's
            // name is appended to the logged message.
            BaseEventHandler.logError(adQualityBridge.getSdkVersionTag(), StringFog.decrypt("", "") + callNode.name, th, false);
        }
    }
}
