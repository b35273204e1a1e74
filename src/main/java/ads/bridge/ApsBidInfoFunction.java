/*
 * Returns the bid info of the ApsAd passed as the first argument. Any other type in that position
 * fails the cast.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsBidInfoFunction implements Function {
    public final BidProvider owner;

    public ApsBidInfoFunction(BidProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList args, CallContext ctx) {
        ApsAd ad;
        ad = (ApsAd) args.get(0);
        return ad.getBidInfo();
    }
}
