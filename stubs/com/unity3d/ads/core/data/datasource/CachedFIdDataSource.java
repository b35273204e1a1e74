// Stand-in for Unity Ads's CachedFIdDataSource: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;

public class CachedFIdDataSource {
    public static Object a(CachedFIdDataSource source, Throwable error) {
        return Unit.INSTANCE;
    }
}
