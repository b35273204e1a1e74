package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class GetEnvironmentVarsFunction implements AnnotationProcessor {
    public final AdDataProvider owner;

    public GetEnvironmentVarsFunction(AdDataProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object process(ArrayList context, CallContext frameStack) {
        CreativeParams adStub = (CreativeParams) context.get(0);
        return adStub.getEnvironmentVars();
    }
}
