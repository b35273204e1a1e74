// Stand-in for the Unity Ads SDK's AdObject: holds a loaded ad's tracking token, placement, opportunity id and load options.
package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsLoadOptions;

public class AdObject {
    public ByteString trackingToken = ByteString.EMPTY;
    public String placementId;
    public String opportunityId;
    public UnityAdsLoadOptions loadOptions;

    public ByteString getTrackingToken() { return trackingToken; }
    public String getPlacementId() { return placementId; }
    public String getOpportunityId() { return opportunityId; }
    public UnityAdsLoadOptions getLoadOptions() { return loadOptions; }
}
