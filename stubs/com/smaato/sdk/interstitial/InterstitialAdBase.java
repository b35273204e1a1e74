// Stand-in for the Smaato SDK's InterstitialAdBase: holds an interstitial's creative id.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String creativeId;

    public String getCreativeId() { return creativeId; }
}
