// Stand-in for the ironSource mediation SDK's Placement: holds a placement's name.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String placementName;

    public String getPlacementName() { return placementName; }
}
