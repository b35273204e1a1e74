/*
 * Tracking key built with two fixed values plus a name and a placement. copyWith clones the key
 * for another placement and carries over the enabled and active flags.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class CopyableEvent extends TrackingKey {
    public CopyableEvent(String name, String placement) {
        super(name, StringFog.decrypt("", ""), placement, StringFog.decrypt("", ""));
    }

    /**
     * The copy is built from appName, so its name comes from whatever the parent class stored
     * there.
     */
    public CopyableEvent copyWith(String placementName) {
        CopyableEvent copy = new CopyableEvent(this.appName, placementName);
        copy.enabled = this.enabled;
        copy.active = this.active;
        return copy;
    }
}
