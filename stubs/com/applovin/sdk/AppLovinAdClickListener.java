// Stand-in for the AppLovin SDK's AppLovinAdClickListener: the click listener type an ad dialog holds.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
