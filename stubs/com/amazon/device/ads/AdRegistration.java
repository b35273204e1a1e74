// Stand-in for the Amazon APS SDK's AdRegistration: holds the app key the app registered; tells its version.
package com.amazon.device.ads;

public class AdRegistration {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports the version it was built
     * as.
     */
    public static String sdkVersion = "1.0.0";

    public static String appKey;

    public static String getAppKey() { return appKey; }
}
