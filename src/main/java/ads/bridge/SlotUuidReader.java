/*
 * Function returning the slot UUID of the ApsAd given as first argument.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidReader implements Function {
    public final BidProvider source;

    public SlotUuidReader(BidProvider source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        ApsAd ad = (ApsAd) arguments.get(0);
        // Only a null check on source.
        source.getClass();

        return ad.getSlotUuid();
    }
}
