/*
 * Function that returns the image URL of the CampaignEx given as the first call argument. The
 * holder field is not read.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ImageUrlExtractor implements Function {
    public final CampaignHolder holder;

    public ImageUrlExtractor(CampaignHolder campaignHolder) {
        holder = campaignHolder;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext ctx) {
        return ((CampaignEx) args.get(0)).getImageUrl();
    }
}
