// Stand-in for the Google Mobile Ads SDK's legacy RewardItem: holds a reward's amount and type.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public int amount;
    public String type;

    public int getAmount() { return amount; }
    public String getType() { return type; }
}
