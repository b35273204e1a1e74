// Stand-in for Unity Ads's MaxAdRevenueListener: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.core.data.datasource;

import kotlin.Unit;
import android.os.Bundle;

public class MaxAdRevenueListener {
    public static Object a(Bundle bundle, String value) {
        return Unit.INSTANCE;
    }
}
