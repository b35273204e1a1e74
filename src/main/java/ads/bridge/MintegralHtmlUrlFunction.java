/*
 * Function that returns the HTML URL of the Mintegral CampaignEx at args[0], after a null check on
 * the owning CampaignHolder.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralHtmlUrlFunction implements Function {
    public final CampaignHolder owner;

    public MintegralHtmlUrlFunction(CampaignHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        CampaignEx unit = (CampaignEx) args.get(0);

        this.owner.getClass();

        return unit.getHtmlUrl();
    }
}
