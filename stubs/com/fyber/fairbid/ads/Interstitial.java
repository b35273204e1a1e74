// Stand-in for the FairBid SDK's Interstitial: holds the interstitial listener the app set.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    public static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener interstitialListener) { listener = interstitialListener; }
}
