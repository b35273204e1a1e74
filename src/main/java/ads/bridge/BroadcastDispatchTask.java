/*
 * Task that sends the same JSON payload as a broadcast intent once per listener entry, calling the
 * matching receivers directly on the running thread. For each entry it builds an intent with the
 * EventKeys.BROADCAST_ACTION action and the payload string as an extra. It then gets the
 * IntentRegistry for the entry's context and skips the entry when that registry is disabled.
 * Receivers are chosen while the registry's receivers lock is held and are called after it is
 * released.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BroadcastDispatchTask extends Task {

    public final ArrayList listeners;
    public final JSONObject params;

    public BroadcastDispatchTask(ArrayList listeners, JSONObject params) {
        this.listeners = listeners;
        this.params = params;
    }

    @Override
    public final void run() {
        for (ListenerEntry listenerEntry : (ArrayList<ListenerEntry>) this.listeners) {
            JSONObject payload = this.params;
            ReceiverRegistry receiverRegistry = listenerEntry.registry;
            Context context = receiverRegistry.settings.context;
            String action = EventKeys.BROADCAST_ACTION;
            Intent intent = new Intent(action).putExtra(EventKeys.EXTRA_PAYLOAD, payload.toString());
            IntentRegistry registry = IntentRegistry.getInstance(context);
            if (!registry.enabled) {
                continue;
            }
            // Matching receivers are gathered under the lock and called outside it, so onReceive
            // never runs while registry.receivers is held.
            ArrayList targets = new ArrayList();
            synchronized (registry.receivers) {
                String type = intent.resolveTypeIfNeeded(registry.appContext.getContentResolver());
                String scheme = intent.getScheme();
                // FLAG_DEBUG_LOG_RESOLUTION on the intent turns on verbose logging of the type,
                // scheme and candidate entries.
                boolean verbose = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                if (verbose) {
                    Log.v(IntentRegistry.TAG, StringFog.decrypt("", "") + type
                            + StringFog.decrypt("", "") + scheme
                            + StringFog.decrypt("", "") + intent);
                }
                // Only entries registered for this exact action are checked; if there are none, no
                // receiver is called.
                ArrayList entries = (ArrayList) registry.actions.get(intent.getAction());
                if (entries != null) {
                    if (verbose) {
                        Log.v(IntentRegistry.TAG, StringFog.decrypt("", "") + entries);
                    }
                    for (Object entry : entries) {
                        Pair<IntentFilter, BroadcastReceiver> record = (Pair<IntentFilter, BroadcastReceiver>) entry;
                        // IntentFilter.match returns a negative code on mismatch, so a
                        // non-negative value means the filter accepts the action, type, scheme,
                        // data and categories.
                        if (record.first.match(intent.getAction(), type, scheme, intent.getData(), intent.getCategories(), IntentRegistry.TAG) >= 0) {
                            targets.add(record.second);
                        }
                    }
                }
            }
            for (Object receiver : targets) {
                ((BroadcastReceiver) receiver).onReceive(registry.appContext, intent);
            }
        }
    }
}
