/*
 * Runnable that, when run, reports the manager's init result through
 * AdQualityManager.notifyInitResult.
 */
package ads.bridge;

public final class BatchCallback implements Runnable {
    public final AdQualityManager manager;

    public BatchCallback(AdQualityManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AdQualityManager.notifyInitResult(manager);
    }
}
