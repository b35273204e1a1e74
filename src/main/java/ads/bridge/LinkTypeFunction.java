/*
 * Bridge function that returns the link type of the CampaignEx passed as its first argument.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeFunction implements Function {
    public final CampaignHolder campaignHolder;

    public LinkTypeFunction(CampaignHolder campaignHolder) {
        this.campaignHolder = campaignHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // Expects a CampaignEx at index 0; an empty list or an argument of another type throws.
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.campaignHolder.getClass();
        return campaignEx.getLinkType();
    }
}
