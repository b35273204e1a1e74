package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonCallInvoker implements JsonCallback {
    public final CallNode session;
    public final AdContext request;
    public final AdQualityBridge context;

    public JsonCallInvoker(CallNode session, AdContext request, AdQualityBridge context) {
        this.session = session;
        this.request = request;
        this.context = context;
    }

    @Override
    public final JSONObject invoke(String methodName, JSONObject params) {
        List arguments = Arrays.asList(methodName, params);
        CallNode sessionLocal = session;
        sessionLocal.getClass();
        AdContext requestLocal = request;
        return (JSONObject) sessionLocal.execute(requestLocal, requestLocal.scope, context, arguments).value;
    }
}
