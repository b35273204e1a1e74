/*
 * Bridge function that returns the application key registered with the ad SDK's AdRegistration,
 * ignoring its argument list and call context.
 */
package ads.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyFunction implements Function {
    public final BidProvider bidProvider;

    public AppKeyFunction(BidProvider bidProvider) {
        this.bidProvider = bidProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // getClass() only acts as a null check on the provider, and its result is discarded.
        this.bidProvider.getClass();
        return AdRegistration.getAppKey();
    }
}
