package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final CallNode attachHandler;
    public final AdQualityBridge adUnit;
    public final CallNode detachHandler;
    public final boolean dispatchOnce;
    public final List handlers;
    public final WebBridgeHandlers owner;
    public final AdContext viewPolicy;

    public AttachStateListener(WebBridgeHandlers webBridgeHandlers, CallNode callNode, CallNode callNode2, List list, boolean z, AdContext adContext, AdQualityBridge adQualityBridge) {
        this.owner = webBridgeHandlers;
        this.attachHandler = callNode;
        this.detachHandler = callNode2;
        this.handlers = list;
        this.dispatchOnce = z;
        this.viewPolicy = adContext;
        this.adUnit = adQualityBridge;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        dispatchViewEvent(this.attachHandler, view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        dispatchViewEvent(this.detachHandler, view);
    }

    public final void dispatchViewEvent(CallNode callNode, View view) {
        AdQualityBridge adQualityBridge = this.adUnit;
        try {
            ArrayList args = WebBridgeHandlers.buildArgs(this.owner, this.handlers, new Object[]{this, view});
            if (this.dispatchOnce) {
                AdContext adContext = this.viewPolicy;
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
