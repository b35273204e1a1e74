// Stand-in for the Ogury SDK's OguryInterstitialAd: holds the listener the app set.
package com.ogury.ad;

public class OguryInterstitialAd {
    public OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) { this.listener = listener; }
}
