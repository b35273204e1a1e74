// Stand-in for Unity Ads's LifecycleEventObserver: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.core.domain.events;

import kotlin.Unit;

public class LifecycleEventObserver {
    public static Object a(LifecycleEventObserver observer, Throwable error) {
        return Unit.INSTANCE;
    }
}
