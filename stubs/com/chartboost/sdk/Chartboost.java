// Stand-in for the Chartboost SDK's Chartboost: holds the delegate the app set; tells its version.
package com.chartboost.sdk;

public class Chartboost {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports the version it was built
     * as.
     */
    public static String sdkVersion = "1.0.0";

    public static ChartboostDelegate delegate;

    public static ChartboostDelegate getDelegate() { return delegate; }
}
