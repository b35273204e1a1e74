// Stand-in for the next-gen Google Mobile Ads SDK's MobileAds: tells its version.
package com.google.android.libraries.ads.mobile.sdk;

public class MobileAds {
    public static String sdkVersion = "1.0.0";
}
