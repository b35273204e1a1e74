// Stand-in for the Chartboost SDK's Chartboost: holds the delegate the app set.
package com.chartboost.sdk;

public class Chartboost {
    public static ChartboostDelegate delegate;

    public static ChartboostDelegate getDelegate() { return delegate; }
}
