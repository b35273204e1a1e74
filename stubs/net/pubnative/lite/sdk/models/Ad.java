// Stand-in for the HyBid SDK's Ad: holds its zone id and its assets, meta and beacons, found by type.
package net.pubnative.lite.sdk.models;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public String zoneId;
    public final List<AdData> assets = new ArrayList<>();
    public final List<AdData> meta = new ArrayList<>();
    public final List<AdData> beacons = new ArrayList<>();

    public String getZoneId() { return zoneId; }
    public AdData getAsset(String type) { return find(assets, type); }
    public AdData getMeta(String type) { return find(meta, type); }

    public String getAssetUrl(String type) {
        AdData asset = getAsset(type);
        return asset == null ? null : asset.getStringField("url");
    }

    public List<AdData> getBeacons(String type) {
        List<AdData> found = new ArrayList<>();
        for (AdData beacon : beacons) if (beacon.type.equals(type)) found.add(beacon);
        return found;
    }

    private static AdData find(List<AdData> list, String type) {
        for (AdData item : list) if (item.type.equals(type)) return item;
        return null;
    }
}
