/*
 * Function returning the variant id of the FairBid ImpressionData passed as first argument; a null
 * argument throws NullPointerException.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantReader implements Function {
    public final FairBidProvider source;

    public ImpressionVariantReader(FairBidProvider source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        ImpressionData data = (ImpressionData) arguments.get(0);
        // Only a null check on source.
        source.getClass();

        return data.getVariantId();
    }
}
