// Stand-in for the next-gen Google Mobile Ads SDK's RewardedInterstitialAd: holds its response info.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class RewardedInterstitialAd {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
