/*
 * Function that casts its first argument to CreativeParams and returns getEnvironmentVars(); an
 * empty argument list or another argument type throws.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class GetEnvironmentVarsFunction implements Function {
    public final AdDataProvider owner;

    public GetEnvironmentVarsFunction(AdDataProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        CreativeParams params = (CreativeParams) args.get(0);
        return params.getEnvironmentVars();
    }
}
