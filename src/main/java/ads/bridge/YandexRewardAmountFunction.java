/*
 * Script function that returns the amount of the Reward passed as its first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class YandexRewardAmountFunction implements Function {
    public final YandexFunctions owner;

    public YandexRewardAmountFunction(YandexFunctions owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        // An empty argument list throws IndexOutOfBoundsException, and a first argument that is
        // not a Reward throws ClassCastException.
        Reward reward = (Reward) arrayList.get(0);
        this.owner.getClass();
        return reward.getAmount();
    }
}
