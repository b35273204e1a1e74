/*
 * Returns the rendering SDK version of the FairBid ImpressionData passed as the first argument.
 * The owner and context go unused.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionSdkVersionFunction implements Function {
    public final FairBidProvider owner;

    public ImpressionSdkVersionFunction(FairBidProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList args, CallContext ctx) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getRenderingSdkVersion();
    }
}
