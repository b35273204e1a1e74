/*
 * Gives every caller the same BackgroundWorker, created when Workers is first initialized.
 */
package ads.bridge;

public final class Workers {
    private static final BackgroundWorker WORKER = new BackgroundWorker();

    public static BackgroundWorker get() {
        return WORKER;
    }
}
