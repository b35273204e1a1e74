// Stand-in for play-services-location's LocationResult: the locations of an update, oldest first.
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public class LocationResult {
    public final List<Location> a;

    public LocationResult(List<Location> a) {
        this.a = a;
    }
}
