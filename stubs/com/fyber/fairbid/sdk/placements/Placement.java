// Stand-in for the FairBid SDK's Placement: holds a placement's ad type.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public Constants.AdType adType;

    public Constants.AdType getAdType() { return adType; }
}
