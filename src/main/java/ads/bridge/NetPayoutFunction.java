/*
 * Function adapter that returns the net payout of an ImpressionData given as the first argument.
 * The owner is dereferenced first, so a null owner fails before the cast.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutFunction implements Function {
    public final FairBidProvider owner;

    public NetPayoutFunction(FairBidProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object data = args.get(0);
        this.owner.getClass();
        return ((ImpressionData)data).getNetPayout();
    }
}
