/*
 * Function bridge that reads the CampaignEx entity from argument 0 and returns its placement id;
 * the owning CampaignHolder is only touched by getClass, and the CallContext is ignored.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPlacementIdExtractor implements Function {
    public final CampaignHolder owner;

    public CampaignPlacementIdExtractor(CampaignHolder campaignHolder) {
        this.owner = campaignHolder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.owner.getClass();
        return campaignEx.getPlacementId();
    }
}
