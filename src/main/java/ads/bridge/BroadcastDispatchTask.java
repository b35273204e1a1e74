package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BroadcastDispatchTask extends Task3 {

    public final ArrayList listeners;
    public final JSONObject params;

    public BroadcastDispatchTask(ArrayList listeners, JSONObject params) {
        this.listeners = listeners;
        this.params = params;
    }

    @Override
    public final void perform() {
        for (ListenerEntry listenerEntry : (ArrayList<ListenerEntry>) this.listeners) {
            JSONObject payload = this.params;
            ReceiverRegistry receiverRegistry = listenerEntry.registry;
            Context context = receiverRegistry.settings.context;
            String action = EventKeys.BROADCAST_ACTION;
            int i = SdkInfo.code;
            Intent intent = new Intent(action).putExtra(EventKeys.EXTRA_PAYLOAD, payload.toString());
            IntentRegistry registry = IntentRegistry.getInstance(context);
            if (!registry.enabled) {
                continue;
            }
            // Local broadcast delivery to the receivers registered for the intent's action.
            synchronized (registry.receivers) {
                intent.getAction();
                String type = intent.resolveTypeIfNeeded(registry.appContext.getContentResolver());
                intent.getData();
                String scheme = intent.getScheme();
                intent.getCategories();
                boolean verbose = (intent.getFlags() & 8) != 0;
                if (verbose) {
                    Log.v(IntentRegistry.TAG, StringFog.decrypt("", "") + type
                            + StringFog.decrypt("", "") + scheme
                            + StringFog.decrypt("", "") + intent);
                }
                ArrayList entries = (ArrayList) registry.actions.get(intent.getAction());
                if (entries != null) {
                    if (verbose) {
                        Log.v(IntentRegistry.TAG, StringFog.decrypt("", "") + entries);
                    }
                    if (entries.size() > 0) {
                        if (entries.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (verbose) {
                            StringFog.decrypt("", "");
                            throw null;
                        }
                        throw null;
                    }
                }
            }
        }
    }
}
