// Stand-in for the AppLovin SDK's AppLovinAdSize: the banner sizes an ad is compared with.
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, LEADER, MREC
}
