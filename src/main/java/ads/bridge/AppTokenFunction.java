/*
 * Function that ignores its arguments and returns HyBid's static app token.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenFunction implements Function {
    public final AdDataProvider owner;

    public AppTokenFunction(AdDataProvider provider) {
        this.owner = provider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // This dereferences owner, so a null owner throws before the token is read.
        this.owner.getClass();
        return HyBid.getAppToken();
    }
}
