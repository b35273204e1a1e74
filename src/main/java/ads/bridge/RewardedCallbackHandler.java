/*
 * Function that attaches a rewarded-ad listener. Applied with an OguryRewardedAd first and an
 * OguryRewardedAdListener second, it sets the listener on the ad and returns null; other argument
 * types fail the casts.
 */
package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedCallbackHandler implements Function {
    public final OguryAdInstance owner;

    public RewardedCallbackHandler(OguryAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        this.owner.getClass();
        ((OguryRewardedAd) args.get(0)).setListener((OguryRewardedAdListener) args.get(1));
        return null;
    }
}
