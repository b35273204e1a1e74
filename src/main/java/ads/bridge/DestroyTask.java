/*
 * A task that disables its owner's target. It assumes that target is a RevenueReporter, otherwise
 * the cast throws.
 */
package ads.bridge;

public final class DestroyTask extends Task {
    public final ActivityCallbackAdapter owner;

    public DestroyTask(ActivityCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((RevenueReporter) this.owner.target).enabled = false;
    }
}
