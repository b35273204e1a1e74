/*
 * Runs a BridgeLayoutChangeListener's script node with the arguments captured at construction,
 * using the listener's AdContext together with its scope and bridge.
 */
package ads.bridge;

import java.util.ArrayList;

public final class LayoutChangeTask extends Task {
    public final BridgeLayoutChangeListener listener;
    public final ArrayList args;

    public LayoutChangeTask(BridgeLayoutChangeListener listener, ArrayList args) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public final void run() {
        AdContext adContext = this.listener.adContext;
        this.listener.callNode.execute(adContext, adContext.scope, this.listener.bridge, this.args);
    }
}
