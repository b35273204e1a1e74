/*
 * A queued step that sets the status of one network's EventLogger, found by key in the tracker's
 * network logger map; an unknown key leaves everything unchanged.
 */
package ads.bridge;

public final class AdRequestTask extends Task {
    public final ImpressionTracker tracker;
    public final String networkKey;
    public final NullSignal signal;

    public AdRequestTask(ImpressionTracker tracker, String networkKey, NullSignal signal) {
        this.tracker = tracker;
        this.networkKey = networkKey;
        this.signal = signal;
    }

    @Override
    public final void run() {
        EventLogger logger = (EventLogger) ((java.util.Map) tracker.networkLoggers).get(networkKey);
        if (logger != null) {
            logger.setStatus(signal);
        }
    }
}
