/*
 * Function that sets the second argument as the interaction listener of the PAGBannerAd in the
 * first and returns null. Both use raw casts, so fewer than two arguments or wrong types throw
 * before the listener is set.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class SetBannerInteractionListenerFunction implements Function {
    public final PangleAdInstance owner;

    public SetBannerInteractionListenerFunction(PangleAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        PAGBannerAd bannerAd = (PAGBannerAd) args.get(0);
        PAGBannerAdInteractionListener interactionListener = (PAGBannerAdInteractionListener) args.get(1);
        bannerAd.setAdInteractionListener(interactionListener);
        return null;
    }
}
