/*
 * Function that casts its first argument to DTBAdResponse and returns
 * getDefaultVideoAdsRequestCustomParams(); an empty argument list or another type throws.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class GetDefaultVideoParamsFunction implements Function {

    public final BidProvider owner;

    public GetDefaultVideoParamsFunction(BidProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callCtx) {
        DTBAdResponse dtbAdResponse = (DTBAdResponse) args.get(0);
        return dtbAdResponse.getDefaultVideoAdsRequestCustomParams();
    }
}
