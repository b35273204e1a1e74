/*
 * Kind-0 impression tracker that links itself to a new Session and builds its PendingTaskScheduler
 * around that session.
 */
package ads.bridge;

import app.adapter.CallbackAdapter;
import session.Session;

public final class CallbackDispatcher extends ImpressionTracker {
    public CallbackDispatcher(CallbackAdapter adapter) {
        super(0);
        this.adapter = adapter;
        Session session = new Session();
        // The session points back at this tracker before the scheduler receives it.
        session.tracker = this;
        this.second = new PendingTaskScheduler(new PolymorphicWrapper(this, 0), session, new TaskCallbacks());
    }
}
