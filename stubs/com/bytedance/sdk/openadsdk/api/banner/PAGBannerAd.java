// Stand-in for the Pangle SDK's PAGBannerAd: holds the interaction listener set on the banner.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    public PAGBannerAdInteractionListener adInteractionListener;

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) { adInteractionListener = listener; }
}
