// Stand-in for the InMobi SDK's AdResponse model: holds the response's placement id.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    public long placementId;

    public long getPlacementId() { return placementId; }
}
