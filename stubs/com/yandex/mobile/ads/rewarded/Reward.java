// Stand-in for the Yandex Mobile Ads SDK's Reward: holds a reward's amount.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public int amount;

    public int getAmount() { return amount; }
}
