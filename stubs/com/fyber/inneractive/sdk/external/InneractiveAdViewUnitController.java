// Stand-in for the DT Exchange SDK's InneractiveAdViewUnitController: a banner unit controller holding its ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    public InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() { return adSpot; }
}
