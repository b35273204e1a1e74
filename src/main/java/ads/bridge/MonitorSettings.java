/*
 * Immutable pair of a polling interval and a poll count limit.
 */
package ads.bridge;

public final class MonitorSettings {
    public final long pollInterval;
    public final int pollLimit;

    public MonitorSettings(long pollInterval, int pollLimit) {
        this.pollInterval = pollInterval;
        this.pollLimit = pollLimit;
    }
}
