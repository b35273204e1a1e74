// Stand-in for the FairBid SDK's MediationManager: holds its placements handler.
package com.fyber.fairbid.mediation;

public class MediationManager {
    public Object placementsHandler;

    public Object getPlacementsHandler() { return placementsHandler; }
}
