// Stand-in for AppLovin's b_2: an AppLovin internal ad; its click work is the ad SDK's and is not rebuilt.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.m5_2;

public class b_2 {
    public static Object z(b_2 ad, MotionEvent event, m5_2 request) {
        return null;
    }
}
