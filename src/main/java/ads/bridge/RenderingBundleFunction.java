/*
 * Function that casts argument 0 to an Amazon DTBAdResponse and returns its rendering bundle.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleFunction implements Function {
    public final BidProvider owner;

    public RenderingBundleFunction(BidProvider provider) {
        this.owner = provider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        DTBAdResponse response = (DTBAdResponse) arrayList.get(0);
        // This dereferences owner, so a null owner throws before the bundle is read.
        this.owner.getClass();
        return response.getRenderingBundle();
    }
}
