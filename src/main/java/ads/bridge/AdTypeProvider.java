/*
 * Function adapter that returns the ad type of the Placement passed as the first argument; the
 * call context is unused.
 */
package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class AdTypeProvider implements Function {
    public final FairBidProvider provider;

    public AdTypeProvider(FairBidProvider fairBidProvider) {
        this.provider = fairBidProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException and a non-Placement first argument throws
        // ClassCastException.
        Placement placement = (Placement) args.get(0);
        // Only fails fast with NullPointerException if provider is null; the result is unused.
        this.provider.getClass();
        return placement.getAdType();
    }


}
