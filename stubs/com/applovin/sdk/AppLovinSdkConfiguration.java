// Stand-in for AppLovin's SdkConfiguration.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
