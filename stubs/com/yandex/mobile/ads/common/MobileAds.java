// Stand-in for the Yandex Mobile Ads SDK's MobileAds: tells its version.
package com.yandex.mobile.ads.common;

public class MobileAds {
    public static String sdkVersion = "1.0.0";
}
