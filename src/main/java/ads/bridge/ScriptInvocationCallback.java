/*
 * Adapts a script call node to PlayerEventHandler. Each handleSeek builds arguments with
 * WebBridgeHandlers.buildArgs from the stored arguments plus this callback, the seek request and
 * the player. It then executes the call node in the stored context's scope with the stored bridge.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ScriptInvocationCallback implements PlayerEventHandler {

    public final WebBridgeHandlers host;
    public final CallNode router;
    public final AdContext state;
    public final AdQualityBridge bridge;
    public final List arguments;

    public ScriptInvocationCallback(WebBridgeHandlers host, CallNode router, AdContext adContext, AdQualityBridge bridge, List arguments) {
        this.host = host;
        this.router = router;
        this.state = adContext;
        this.bridge = bridge;
        this.arguments = arguments;
    }

    @Override
    public final void handleSeek(CompletionDelegate seekRequest, MediaPlayer mediaPlayer) {
        ArrayList buildArgs = WebBridgeHandlers.buildArgs(this.host, this.arguments, new Object[]{this, seekRequest, mediaPlayer});
        CallNode callNode = this.router;
        AdContext adContext = this.state;
        // Runs synchronously on whatever thread delivered handleSeek.
        callNode.execute(adContext, adContext.scope, this.bridge, buildArgs);
    }
}
