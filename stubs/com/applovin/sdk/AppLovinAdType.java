// Stand-in for the AppLovin SDK's AppLovinAdType: a plain ad or a rewarded (incentivized) one.
package com.applovin.sdk;

public enum AppLovinAdType {
    REGULAR, INCENTIVIZED
}
