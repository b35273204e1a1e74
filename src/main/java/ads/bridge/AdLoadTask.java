/*
 * A MediationException variant that also stores a level, assigned after the super constructor
 * runs.
 */
package ads.bridge;

public final class AdLoadTask extends MediationException {
    public AdLoadTask(AdQualityBridge bridge, AdContext context, String name, String message, int level) {
        super(bridge, context, message, null);
        this.level = level;
    }
}
