/*
 * Function that casts argument 0 to a Pangle PAGRewardItem and returns its reward name.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameFunction implements Function {
    public final PangleAdInstance owner;

    public RewardNameFunction(PangleAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        PAGRewardItem item = (PAGRewardItem) arrayList.get(0);
        // This dereferences owner, so a null owner throws NullPointerException before the name is
        // read.
        this.owner.getClass();
        return item.getRewardName();
    }
}
