/*
 * Function bridge that reads the CampaignEx entity from argument 0 and returns its package name;
 * the owning CampaignSource is only touched by getClass, and the CallContext is ignored.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPackageNameExtractor implements Function {
    public final CampaignSource owner;

    public CampaignPackageNameExtractor(CampaignSource campaignSource) {
        this.owner = campaignSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.owner.getClass();
        return campaignEx.getPackageName();
    }
}
