/*
 * Exposes the ad view of an ApsAd, passed as the first argument, through a bridge Function.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdViewGetter implements Function {
    public final BidProvider owner;

    public AdViewGetter(BidProvider bidProvider) {
        this.owner = bidProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        ApsAd apsAd = (ApsAd) arrayList.get(0);
        BidProvider bidProvider = this.owner;
        // Only throws NullPointerException when owner is null; the result is unused.
        bidProvider.getClass();
        return apsAd.getAdView();
    }
}
