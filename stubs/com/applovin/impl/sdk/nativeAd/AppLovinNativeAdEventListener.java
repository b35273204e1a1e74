// Stand-in for the AppLovin SDK's AppLovinNativeAdEventListener: the listener type a native ad holds.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
