/*
 * Function bridge that takes the ImpressionData in argument 0 and returns its creative id; the
 * owner is only touched by getClass and the CallContext is ignored.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CreativeIdExtractor implements Function {
    public final FairBidProvider owner;

    public CreativeIdExtractor(FairBidProvider fairBidProvider) {
        this.owner = fairBidProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        this.owner.getClass();
        return impressionData.getCreativeId();
    }
}
