/*
 * Exposes a RewardItem's amount as a callable function, reading the reward item from the first
 * argument.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountFunction implements Function {
    public final AdProvider target;

    public RewardAmountFunction(AdProvider adProvider) {
        this.target = adProvider;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Class<RewardItem> cls = RewardItem.class;
        this.target.getClass();
        // Argument 0 is read through BaseEventHandler.argument with RewardItem.class rather than a
        // plain cast.
        return ((RewardItem) BaseEventHandler.argument(arrayList, 0, cls)).getAmount();
    }
}
