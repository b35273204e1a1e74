/*
 * Robolectric tests of event handling. Two JsonEventTask runs on one TimestampedReport must leave
 * two stored entries under that report's prefix. An EventSendTask must not push the stored count
 * past 10000. A BroadcastDispatchTask must deliver its JSON payload to a receiver registered with
 * IntentRegistry for EventKeys.BROADCAST_ACTION. The storage tests reach the backend through
 * CallContext.storage, so they rely on that field holding a KeyValueStore whose backend is a
 * StoreBackend.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: events numbered, stored up to the 10000-event cap, broadcast locally. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts stored keys that start with prefix by casting down from the context's storage to its
     * backend. A ClassCastException here means the storage is not the KeyValueStore and
     * StoreBackend pair these tests assume.
     */
    private static int countWithPrefix(CallContext context, String prefix) {
        return ((StoreBackend) ((KeyValueStore) context.storage).backend).count(prefix);
    }

    @Test
    public void eventsAreNumberedAndStored() throws Exception {
        CallContext context = new CallContext("events", "", app);
        // The tasks below run after this assignment, so anything they read from the shared
        // SdkSettings callContext is this test's context.
        SdkSettings.getInstance().callContext = context;
        TimestampedReport counter = new TimestampedReport(app, new AdConfigState(), 0, "unit", 0);
        new JsonEventTask(counter, "shown", new JSONObject().put("a", 1), null, true, null).run();
        new JsonEventTask(counter, "shown", new JSONObject().put("a", 2), null, true, null).run();
        // Both runs go through the same counter object, so the asserted value of 3 reflects the
        // two events numbered on it.
        assertEquals(3, counter.maxAttempts);
        // The stored count is polled rather than asserted at once, because the writes may still be
        // pending when run returns.
        SdkStartTest.await(() -> countWithPrefix(context, "unit") == 2);
    }

    @Test
    public void storeStopsAtTheCap() throws Exception {
        CallContext context = new CallContext("cap", "", app);
        SharedPreferences.Editor editor = ((KeyValueStore) context.storage).prefs.edit();
        // 9999 seeded entries leave the store one below the 10000 cap. The first send then fills
        // it exactly, and the second must be refused.
        for (int i = 0; i < 9999; i++) {
            editor.putString("unit" + i, "{}");
        }
        // commit writes synchronously, so the seeded keys are already counted when the first send
        // checks the cap.
        editor.commit();
        new EventSendTask(new EventRequest(context, "unit"), new SessionPayload(new JSONObject()), null).run();
        assertEquals(10000, countWithPrefix(context, "unit"));
        new EventSendTask(new EventRequest(context, "unit"), new SessionPayload(new JSONObject()), null).run();
        // Still 10000: a send on a full store adds nothing and does not throw.
        assertEquals(10000, countWithPrefix(context, "unit"));
    }

    @Test
    public void broadcastReachesRegisteredReceivers() throws Exception {
        List<String> received = new ArrayList<>();
        IntentRegistry.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the payload extra is recorded, so the final check covers both that delivery
                // happened and what text it carried.
                received.add(intent.getStringExtra(EventKeys.EXTRA_PAYLOAD));
            }
        }, new IntentFilter(EventKeys.BROADCAST_ACTION));
        // The entry is wired by hand down to SdkSettings with the application as its context. The
        // dispatch task receives only this list, so this chain is the only context it can reach.
        ListenerEntry entry = new ListenerEntry();
        entry.registry = new ReceiverRegistry();
        entry.registry.settings = SdkSettings.getInstance();
        entry.registry.settings.context = app;
        ArrayList entries = new ArrayList();
        entries.add(entry);
        new BroadcastDispatchTask(entries, new JSONObject().put("ad", 7)).run();
        // Delivery is synchronous, because no wait is needed. Exactly one receipt arrives, holding
        // the payload's JSON text; a second delivery would show up as a second element.
        assertEquals("[{\"ad\":7}]", received.toString());
    }
}
