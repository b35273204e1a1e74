package ads.bridge;

import android.view.View;

import java.util.List;

public final class ViewClickHandler implements ClickCallback {
	public final WebBridgeHandlers host;
	public final CallNode dispatcher;
	public final AdContext node;
	public final AdQualityBridge context;
	public final List handlers;

	public ViewClickHandler(
			WebBridgeHandlers webBridgeHandlers, CallNode callNode,
			AdContext adContext, AdQualityBridge bridgeContext, List list) {
		this.host = webBridgeHandlers;
		this.dispatcher = callNode;
		this.node = adContext;
		this.context = bridgeContext;
		this.handlers = list;
	}

	@Override
	public final void onViewEvent(ClickListenerWrapper listenerWrapper, View view) {
		Object[] objects = new Object[]{this, listenerWrapper, view};
		List args = WebBridgeHandlers.buildArgs(host, this.handlers, objects);
		this.dispatcher.execute(this.node, this.node.scope, this.context, args);
	}
}
