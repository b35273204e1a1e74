/*
 * Function adapter that casts its first argument to CampaignEx and returns that campaign's native
 * video tracking string. Any further arguments are ignored.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingFunction implements Function {
    public final CampaignSource owner;

    public NativeVideoTrackingFunction(CampaignSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object campaign = args.get(0);
        this.owner.getClass();
        return ((CampaignEx)campaign).getNativeVideoTrackingString();
    }
}
