// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd: holds its ad info.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    public Object info;

    public Object getInfo() { return info; }
}
