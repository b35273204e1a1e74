// Stand-in for the AppLovin MAX SDK's MaxAd: holds a loaded ad's creative id.
package com.applovin.mediation;

public class MaxAd {
    public String creativeId;

    public String getCreativeId() { return creativeId; }
}
