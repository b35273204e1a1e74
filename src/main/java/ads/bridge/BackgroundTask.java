/*
 * Task whose run simply delegates to the subclass's execute method.
 */
package ads.bridge;

public abstract class BackgroundTask extends Task {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
