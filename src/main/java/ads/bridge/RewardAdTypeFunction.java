/*
 * Function adapter that returns the reward ad type of a RewardVideoAD passed as the first
 * argument. An empty argument list throws IndexOutOfBoundsException.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardAdTypeFunction implements Function {
    public final GdtAdInstance owner;

    public RewardAdTypeFunction(GdtAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object ad = args.get(0);
        this.owner.getClass();
        return ((RewardVideoAD)ad).getRewardAdType();
    }
}
