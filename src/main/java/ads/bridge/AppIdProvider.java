/*
 * Function adapter that returns the app id of the AppNode passed as the first argument; the call
 * context is unused.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdProvider implements Function {
    public final VungleBanner provider;

    public AppIdProvider(VungleBanner vungleProvider) {
        this.provider = vungleProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException and a non-AppNode first argument throws
        // ClassCastException.
        AppNode appNode = (AppNode) args.get(0);
        // Only fails fast with NullPointerException if provider is null; the result is unused.
        this.provider.getClass();
        return appNode.getAppId();
    }


}
