// Stand-in for the Five SDK's FiveAd: tells its version.
package com.five_corp.ad;

public class FiveAd {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
