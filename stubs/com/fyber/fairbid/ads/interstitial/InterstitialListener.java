// Stand-in for the FairBid SDK's InterstitialListener: the listener type the SDK holds.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
