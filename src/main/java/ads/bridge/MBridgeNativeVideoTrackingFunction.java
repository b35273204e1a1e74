/*
 * Script-callable function that returns a campaign's native video tracking string; args[0] must be
 * a CampaignEx, or the cast fails with ClassCastException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class MBridgeNativeVideoTrackingFunction implements Function {
    public final CampaignHolder owner;

    public MBridgeNativeVideoTrackingFunction(CampaignHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList args, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getNativeVideoTrackingString();
    }
}
