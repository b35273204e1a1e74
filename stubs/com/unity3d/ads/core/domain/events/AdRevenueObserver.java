// Stand-in for Unity Ads's AdRevenueObserver: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.core.domain.events;

import kotlin.Unit;

public class AdRevenueObserver {
    public static Object a(AdRevenueObserver observer, Throwable error) {
        return Unit.INSTANCE;
    }
}
