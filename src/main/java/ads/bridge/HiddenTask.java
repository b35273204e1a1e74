/*
 * A task that stops the ActivityTimer held as its owner's target, through the static
 * ActivityTimer.stop.
 */
package ads.bridge;

public final class HiddenTask extends Task {
    public final ActivityCallbackAdapter owner;

    public HiddenTask(ActivityCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityTimer.stop((ActivityTimer) this.owner.target);
    }
}
