/*
 * Background task that writes a key-value pair into the call context. It then records the current
 * time, in epoch milliseconds, under a second key derived from the first.
 */
package ads.bridge;

import java.util.Calendar;

public final class StoreTimestampTask extends BackgroundTask {
    public final CallContext store;
    public final String key;
    public final String value;

    public StoreTimestampTask(CallContext callContext, String key, String value) {
        this.store = callContext;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        CallContext callContext = this.store;
        String key = this.key;
        callContext.put(key, this.value);
        // Stores the time of this write under a key derived from the value's key
        String timestampKey = BaseEventHandler.buildString("", "", new StringBuilder().append(key));
        // The time is taken after the value is written and stored as a decimal string. For
        // example, a write at 1700 ms since the epoch stores "1700".
        callContext.put(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
