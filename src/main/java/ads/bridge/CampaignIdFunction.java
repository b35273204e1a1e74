/*
 * Exposes the campaign id of a FairBid ImpressionData as a callable function, reading the
 * impression data from the first argument.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdFunction implements Function {
    public final FairBidProvider target;

    public CampaignIdFunction(FairBidProvider fairBidProvider) {
        this.target = fairBidProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        // The result is unused; this only throws NullPointerException when target is null.
        this.target.getClass();
        return impressionData.getCampaignId();
    }
}
