// Stand-in for the Pangle SDK's PAGBannerAdInteractionListener: the listener type a banner holds.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
}
