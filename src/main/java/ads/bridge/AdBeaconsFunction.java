/*
 * Function that takes a pubnative Ad at index 0 and a beacon type string at index 1, and returns
 * ad.getBeacons(type).
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdBeaconsFunction implements Function {
    public final AdDataProvider beaconsSource;

    public AdBeaconsFunction(AdDataProvider beaconsSource) {
        this.beaconsSource = beaconsSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // With fewer than two arguments this throws IndexOutOfBoundsException, and with other
        // argument types it throws ClassCastException.
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) params.get(0);
        String type = (String) params.get(1);
        return ad.getBeacons(type);
    }
}
