// Stand-in for the Google Mobile Ads SDK's MobileAds: tells its version.
package com.google.android.gms.ads;

public class MobileAds {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
