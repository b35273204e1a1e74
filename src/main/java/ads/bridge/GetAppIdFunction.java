/*
 * Script function that returns the appId field of the FiveAdConfig given as first argument; an
 * empty list or another argument type throws.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class GetAppIdFunction implements Function {
    public final FiveModule owner;

    public GetAppIdFunction(FiveModule owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        FiveAdConfig fiveAdConfig = (FiveAdConfig) args.get(0);
        return fiveAdConfig.appId;
    }
}
