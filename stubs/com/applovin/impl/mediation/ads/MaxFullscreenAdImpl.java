// Stand-in for AppLovin's MaxFullscreenAdImpl: the MAX fullscreen ad impl and its listener wrapper.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void b(b_2 owner, g3_2 controller, MaxAd ad) {
        }

        public static void a(b_2 owner, String adUnitId, MaxError error) {
        }
    }
}
