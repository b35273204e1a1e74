/*
 * Adapts a scripted CallNode to JsonCallback. invoke packs the method name and params into a
 * two-item argument list, runs the node in the stored context and its scope, and returns the
 * result's value.
 */
package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonCallInvoker implements JsonCallback {
    public final CallNode callNode;
    public final AdContext adContext;
    public final AdQualityBridge bridge;

    public JsonCallInvoker(CallNode callNode, AdContext adContext, AdQualityBridge bridge) {
        this.callNode = callNode;
        this.adContext = adContext;
        this.bridge = bridge;
    }

    @Override
    public final JSONObject invoke(String methodName, JSONObject params) {
        List arguments = Arrays.asList(methodName, params);
        // A result whose value is not a JSONObject makes this cast throw ClassCastException.
        return (JSONObject) callNode.execute(adContext, adContext.scope, bridge, arguments).value;
    }
}
