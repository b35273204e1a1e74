// Stand-in for the AppLovin SDK's internal AppLovinBroadcastManager: one per process, keeps the receivers registered with it and their filters.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.IntentFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppLovinBroadcastManager {
    private static final AppLovinBroadcastManager instance = new AppLovinBroadcastManager();
    public final Map<Receiver, IntentFilter> receivers = new LinkedHashMap<>();

    public interface Receiver {
    }

    public static AppLovinBroadcastManager getInstance(Context context) { return instance; }

    public synchronized void registerReceiver(Receiver receiver, IntentFilter filter) { receivers.put(receiver, filter); }
    public synchronized void unregisterReceiver(Receiver receiver) { receivers.remove(receiver); }
}
