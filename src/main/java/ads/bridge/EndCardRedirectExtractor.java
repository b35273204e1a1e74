/*
 * Function that returns the end-card redirect URL of the AdParams passed as the first call
 * argument. The stored holder is not read.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectExtractor implements Function {
    public final AdDataProvider holder;

    public EndCardRedirectExtractor(AdDataProvider adDataProvider) {
        this.holder = adDataProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((AdParams) args.get(0)).getEndCardRedirectUrl();
    }
}
