package ads.bridge;

public final class CleanupTask extends BaseTask {
    public final CleanupScheduler scheduler;

    public CleanupTask(CleanupScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        // only checks that the cleaner is present
        scheduler.dataCleaner.getClass();
    }


}
