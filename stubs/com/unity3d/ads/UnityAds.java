// Stand-in for the Unity Ads SDK's UnityAds: keeps the listener set on it and the listeners added to it; tells its version.
package com.unity3d.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UnityAds {
    public static String sdkVersion = "1.0.0";

    public static IUnityAdsListener listener;
    public static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();

    public static void setListener(IUnityAdsListener unityAdsListener) { listener = unityAdsListener; }
    public static IUnityAdsListener getListener() { return listener; }
    public static void addListener(IUnityAdsListener unityAdsListener) { listeners.add(unityAdsListener); }
    public static void removeListener(IUnityAdsListener unityAdsListener) { listeners.remove(unityAdsListener); }
}
