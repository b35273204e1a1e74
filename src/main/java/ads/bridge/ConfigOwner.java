/*
 * Bundles a tracking manager, an ad quality manager and an ad unit id into one object whose three
 * fields are set once in the constructor.
 */
package ads.bridge;

public final class ConfigOwner {
    public final TrackingManager trackingManager;
    public final AdQualityManager adQualityManager;
    public final String adUnitId;

    public ConfigOwner(TrackingManager trackingManager, AdQualityManager adQualityManager, String adUnitId) {
        this.trackingManager = trackingManager;
        this.adQualityManager = adQualityManager;
        this.adUnitId = adUnitId;
    }
}
