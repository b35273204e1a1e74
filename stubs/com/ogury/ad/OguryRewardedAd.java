// Stand-in for the Ogury SDK's OguryRewardedAd: holds the listener the app set.
package com.ogury.ad;

public class OguryRewardedAd {
    public OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }
}
