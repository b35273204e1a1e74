/*
 * Bridge Function that returns, as a Boolean, whether the ad content of the InneractiveAdSpot
 * given as the first argument is fullscreen.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class FullscreenChecker implements Function {
    public final NamedAdInstance owner;

    public FullscreenChecker(NamedAdInstance requestHolder) {
        this.owner = requestHolder;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arrayList.get(0);
        this.owner.getClass();
        // Throws NullPointerException if the spot has no ad content.
        return Boolean.valueOf(inneractiveAdSpot.getAdContent().isFullscreenAd());
    }
}
