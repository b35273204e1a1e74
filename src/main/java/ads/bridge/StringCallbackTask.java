/*
 * Task that delivers a stored string: run passes the message to target.onResult.
 */
package ads.bridge;

public final class StringCallbackTask extends Task {
    public final String message;
    public final StringCallback target;

    public StringCallbackTask(StringCallback target, String str) {
        this.target = target;
        this.message = str;
    }

    @Override
    public final void run() {
        // A null target throws NullPointerException here when the task runs, not when it is built.
        this.target.onResult(this.message);
    }
}
