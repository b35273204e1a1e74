// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl: holds a native ad's icon and main image URIs and its event listener.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    public Uri iconUri;
    public Uri mainImageUri;
    public AppLovinNativeAdEventListener eventListener;

    public Uri getIconUri() { return iconUri; }
    public Uri getMainImageUri() { return mainImageUri; }
    public void setEventListener(AppLovinNativeAdEventListener listener) { eventListener = listener; }
}
