/*
 * Function that casts argument 0 to a FairBid MediationManager and returns its placements handler.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerFunction implements Function {
    public final FairBidProvider owner;

    public PlacementsHandlerFunction(FairBidProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        MediationManager manager = (MediationManager) arrayList.get(0);
        // This dereferences owner and discards the result, so a null owner throws
        // NullPointerException.
        this.owner.getClass();
        return manager.getPlacementsHandler();
    }
}
