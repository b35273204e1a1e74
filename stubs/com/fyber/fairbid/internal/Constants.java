// Stand-in for the FairBid SDK's Constants: its ad types, each naming its placement type.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED;

        public Object getPlacementType() { return name(); }
    }
}
