// Stand-in for the Pangle SDK's PAGRewardItem: holds a reward's name.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public String rewardName;

    public String getRewardName() { return rewardName; }
}
