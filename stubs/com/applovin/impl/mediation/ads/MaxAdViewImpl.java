// Stand-in for AppLovin's MaxAdViewImpl: the MAX ad view impl.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i_2;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl owner, a_2.a_3 info, i_2 ad) {
    }
}
