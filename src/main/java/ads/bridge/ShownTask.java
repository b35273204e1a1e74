/*
 * Task that starts the ActivityTimer held as the owner's target; a target of any other type fails
 * the cast.
 */
package ads.bridge;

public final class ShownTask extends Task {
    public final ActivityCallbackAdapter owner;

    public ShownTask(ActivityCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((ActivityTimer) this.owner.target).start();
    }
}
