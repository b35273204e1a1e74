// Stand-in for the AppLovin SDK's AppLovinAd: holds a loaded ad's zone, type, size, id and video flag.
package com.applovin.sdk;

public class AppLovinAd {
    public String zoneId;
    public AppLovinAdType type = AppLovinAdType.REGULAR;
    public AppLovinAdSize size;
    public long adIdNumber;
    public boolean videoAd;

    public String getZoneId() { return zoneId; }
    public AppLovinAdType getType() { return type; }
    public AppLovinAdSize getSize() { return size; }
    public long getAdIdNumber() { return adIdNumber; }
    public boolean isVideoAd() { return videoAd; }
}
