/*
 * Function that casts argument 0 to a Mintegral CampaignEx and returns its encoded video URL.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class VideoUrlEncodeFunction implements Function {
    public final CampaignHolder owner;

    public VideoUrlEncodeFunction(CampaignHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaign = (CampaignEx) arrayList.get(0);
        // This dereferences owner, so a null owner throws before the URL is read.
        this.owner.getClass();
        return campaign.getVideoUrlEncode();
    }
}
