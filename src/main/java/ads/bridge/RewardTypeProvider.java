/*
 * Function adapter that returns the type string of the RewardItem taken as argument 0 through
 * BaseEventHandler.argument; the call context is unused.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardTypeProvider implements Function {
    public final AdProvider provider;

    public RewardTypeProvider(AdProvider adProvider) {
        this.provider = adProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList args, CallContext callContext) {
        // Throws NullPointerException if provider is null, before the argument is read.
        this.provider.getClass();
        return ((RewardItem) BaseEventHandler.argument(args, 0, RewardItem.class)).getType();
    }


}
