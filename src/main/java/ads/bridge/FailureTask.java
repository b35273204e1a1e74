/*
 * A task that sets the log level of the tracker's logger for a name. An unknown name is ignored,
 * since getLogger then returns null.
 */
package ads.bridge;

public final class FailureTask extends Task {
    public final ImpressionTracker tracker;
    public final String name;
    public final LogLevel level;

    public FailureTask(ImpressionTracker tracker, String name, LogLevel level) {
        this.tracker = tracker;
        this.name = name;
        this.level = level;
    }

    @Override
    public final void run() {
        EventLogger logger = tracker.getLogger(name);
        if (logger != null) {
            logger.level = level;
        }
    }
}
