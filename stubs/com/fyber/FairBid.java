// Stand-in for the FairBid SDK's FairBid: tells its version.
package com.fyber;

public class FairBid {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
