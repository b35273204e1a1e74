// Stand-in for the Amazon APS SDK's DTBAdSize: holds whether the slot is an interstitial.
package com.amazon.device.ads;

public class DTBAdSize {
    public boolean interstitialAd;

    public boolean isInterstitialAd() { return interstitialAd; }
}
