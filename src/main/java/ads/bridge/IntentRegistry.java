/*
 * Keeps a process-wide record of broadcast receivers and the intent filters they were registered
 * with. The record is indexed two ways: by receiver, and by each action the filter lists.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class IntentRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    private static IntentRegistry instance;
    public final Context appContext;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    public boolean enabled = true;

    private IntentRegistry(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The first caller's application context is kept, and contexts passed later are ignored; a
     * null context on that first call fails with NullPointerException.
     */
    public static synchronized IntentRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new IntentRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Both maps change under the one receivers lock, so they are updated together.
        synchronized (receivers) {
            receivers.put(receiver, filter);
            for (int i = 0; i < filter.countActions(); i++) {
                ArrayList entries = (ArrayList) actions.get(filter.getAction(i));
                if (entries == null) {
                    entries = new ArrayList();
                    actions.put(filter.getAction(i), entries);
                }
                // Registering the same receiver again replaces its filter in receivers but appends
                // another pair under each of its actions.
                entries.add(new Pair(filter, receiver));
            }
        }
    }
}
