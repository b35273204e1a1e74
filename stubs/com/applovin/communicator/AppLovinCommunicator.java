// Stand-in for the AppLovin SDK's AppLovinCommunicator: one per process, keeps subscribers by topic and hands them the messages published on it.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLovinCommunicator {
    private static final AppLovinCommunicator instance = new AppLovinCommunicator();
    public final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static AppLovinCommunicator getInstance(Context context) { return instance; }

    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list == null) subscribers.put(topic, list = new ArrayList<>());
        if (!list.contains(subscriber)) list.add(subscriber);
    }

    public synchronized void publish(AppLovinCommunicatorMessage message) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(message.topic);
        if (list != null) for (AppLovinCommunicatorSubscriber s : new ArrayList<>(list)) s.onMessageReceived(message);
    }
}
