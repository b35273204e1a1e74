/*
 * Bridge function that returns the zone id of the Ad passed as the first argument. The held
 * provider is only dereferenced, so a null provider throws first.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ZoneIdReader implements Function {
    public final AdDataProvider zoneSource;

    public ZoneIdReader(AdDataProvider adDataProvider) {
        this.zoneSource = adDataProvider;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) list.get(0);
        this.zoneSource.getClass();
        return ad.getZoneId();
    }
}
