// Stand-in for the DT Exchange SDK's InneractiveAdRequest: holds the requested spot id.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String spotId;

    public String getSpotId() { return spotId; }
}
