// Stand-in for the Meta Audience Network SDK's InterstitialAdListener: the listener type an interstitial holds.
package com.facebook.ads;

public interface InterstitialAdListener {
}
