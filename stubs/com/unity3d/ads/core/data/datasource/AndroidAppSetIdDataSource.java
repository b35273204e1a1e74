// Stand-in for Unity Ads's AndroidAppSetIdDataSource: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;
import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidAppSetIdDataSource {
    public static Object b(AndroidAppSetIdDataSource source, AppSetIdInfo info) {
        return Unit.INSTANCE;
    }
}
