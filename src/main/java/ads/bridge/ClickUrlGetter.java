/*
 * Exposes the click URL of a CampaignEx, passed as the first argument, through a bridge Function.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements Function {
    public final CampaignSource owner;

    public ClickUrlGetter(CampaignSource campaignSource) {
        this.owner = campaignSource;
    }

    @Override
    public final Object apply(ArrayList args, CallContext ctx) {
        CampaignEx ad = (CampaignEx) args.get(0);
        // Only throws NullPointerException when owner is null.
        this.owner.getClass();
        return ad.getClickURL();
    }
}
