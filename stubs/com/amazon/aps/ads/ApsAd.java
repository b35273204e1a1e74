// Stand-in for the Amazon APS SDK's ApsAd: holds a loaded ad's view, bid info and slot UUID.
package com.amazon.aps.ads;

import android.view.View;

public class ApsAd {
    public View adView;
    public String bidInfo;
    public String slotUuid;

    public View getAdView() { return adView; }
    public String getBidInfo() { return bidInfo; }
    public String getSlotUuid() { return slotUuid; }
}
