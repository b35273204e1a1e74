// Stand-in for the Meta Audience Network SDK's InterstitialAd: holds the listener set on it.
package com.facebook.ads;

public class InterstitialAd {
    public InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener listener) { adListener = listener; }
}
