/*
 * Delivers a named event's values through AdQualityBridge.dispatchLoad with both flags false.
 * Unlike SafeTask, nothing here catches what the dispatch throws.
 */
package ads.bridge;

import java.util.List;

public final class ReportTask extends Task {
    public final AdQualityBridge bridge;
    public final String name;
    public final List values;

    public ReportTask(AdQualityBridge bridge, String name, List values) {
        this.bridge = bridge;
        this.name = name;
        this.values = values;
    }

    @Override
    public final void run() {
        AdQualityBridge.dispatchLoad(bridge, name, false, false, values);
    }
}
