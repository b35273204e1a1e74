/*
 * Click callback that forwards a view event into a script call node. It packs itself, the listener
 * wrapper and the view into arguments through WebBridgeHandlers.buildArgs. It then executes the
 * node in the stored context's scope with the stored bridge.
 */
package ads.bridge;

import android.view.View;

import java.util.List;

public final class ViewClickHandler implements ClickCallback {
	public final WebBridgeHandlers host;
	public final CallNode dispatcher;
	public final AdContext adContext;
	public final AdQualityBridge bridge;
	public final List handlers;

	public ViewClickHandler(
			WebBridgeHandlers webBridgeHandlers, CallNode callNode,
			AdContext adContext, AdQualityBridge bridgeContext, List list) {
		this.host = webBridgeHandlers;
		this.dispatcher = callNode;
		this.adContext = adContext;
		this.bridge = bridgeContext;
		this.handlers = list;
	}

	@Override
	public final void onViewEvent(ClickListenerWrapper listenerWrapper, View view) {
		Object[] objects = new Object[]{this, listenerWrapper, view};
		List args = WebBridgeHandlers.buildArgs(host, this.handlers, objects);
		// Whatever execute returns is discarded.
		this.dispatcher.execute(this.adContext, this.adContext.scope, this.bridge, args);
	}
}
