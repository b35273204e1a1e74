package ads.bridge;

import app.adapter.CallbackAdapter;

public final class CallbackDispatcher extends ImpressionTracker {
    public static final Object LOCK = new Object();

    public CallbackDispatcher(CallbackAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
