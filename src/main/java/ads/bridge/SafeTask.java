/*
 * Task whose run passes any Exception thrown by execute to onFailure instead of letting it out. By
 * default execute dispatches the event with the last dispatchLoad flag set. Subclasses may
 * override execute, and the no-argument constructor leaves bridge, name and values null.
 */
package ads.bridge;

import java.util.List;

public class SafeTask extends BaseTask {
    public final AdQualityBridge bridge;
    public final String name;
    public final List values;

    public SafeTask() {
        this(null, null, null);
    }

    // The third delivery of an event, beside EventTask's and ReportTask's: the slots whose secondary flag is set.
    public SafeTask(AdQualityBridge bridge, String name, List values) {
        this.bridge = bridge;
        this.name = name;
        this.values = values;
    }

    public void execute() throws Exception {
        AdQualityBridge.dispatchLoad(bridge, name, false, true, values);
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onFailure(e);
        }
    }
}
