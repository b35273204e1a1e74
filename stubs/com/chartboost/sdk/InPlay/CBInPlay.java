// Stand-in for the Chartboost SDK's CBInPlay: holds an In-Play ad's app name and location.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    public String appName;
    public String location;

    public String getAppName() { return appName; }
    public String getLocation() { return location; }
}
