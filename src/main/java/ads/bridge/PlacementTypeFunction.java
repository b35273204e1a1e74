/*
 * Function that casts argument 0 to a FairBid Constants.AdType and returns its placement type.
 */
package ads.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class PlacementTypeFunction implements Function {
    public final FairBidProvider owner;

    public PlacementTypeFunction(FairBidProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Constants.AdType type = (Constants.AdType) arrayList.get(0);
        // This dereferences owner, so a null owner throws NullPointerException before the
        // placement type is read.
        this.owner.getClass();
        return type.getPlacementType();
    }
}
