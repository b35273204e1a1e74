// Stand-in for AppLovin's q7_2: an internal.
package com.applovin.impl;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.l;

public class q7_2 {
    public static void b(l sdk, String name, b_2 ad) {
    }
}
