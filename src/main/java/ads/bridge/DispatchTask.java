/*
 * A task that forwards an event and its argument list to the owner's bridge through dispatchLoad,
 * with both flags false. The event name passes through TemplateFormatter.format first.
 */
package ads.bridge;

import java.util.List;

import text.TemplateFormatter;

public final class DispatchTask extends Task {
    public final ActivityLifecycleLogger owner;
    public final String event;
    public final List args;

    public DispatchTask(ActivityLifecycleLogger owner, String event, List args) {
        this.owner = owner;
        this.event = event;
        this.args = args;
    }

    @Override
    public final void run() {
        AdQualityBridge.dispatchLoad(this.owner.bridge, TemplateFormatter.format("", "", this.event), false, false, this.args);
    }
}
