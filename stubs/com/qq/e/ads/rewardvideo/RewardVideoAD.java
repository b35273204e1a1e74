// Stand-in for the Tencent GDT SDK's RewardVideoAD: a rewarded video ad holding its reward ad type.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    public int rewardAdType;

    public int getRewardAdType() { return rewardAdType; }
}
