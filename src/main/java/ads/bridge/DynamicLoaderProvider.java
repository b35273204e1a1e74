/*
 * Function adapter that ignores its arguments and call context and returns the loader from
 * DynamicLoaderFactory.getDynamicLoader().
 */
package ads.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class DynamicLoaderProvider implements Function {
    public final FacebookAdapter provider;

    public DynamicLoaderProvider(FacebookAdapter audienceNetworkProvider) {
        this.provider = audienceNetworkProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext callContext) {
        // Throws NullPointerException if provider is null, before the factory is reached.
        this.provider.getClass();
        return DynamicLoaderFactory.getDynamicLoader();
    }


}
