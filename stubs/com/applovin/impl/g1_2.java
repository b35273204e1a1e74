// Stand-in for AppLovin's g1_2: an internal loader that calls back its load listener.
package com.applovin.impl;

import java.util.List;
import listeners.LoadListener;

public class g1_2 {
    public static void b(g1_2 owner, h1_2 ad, LoadListener listener) {
        listener.onLoad(ad);
    }

    public static void a(g1_2 owner, List<?> result, LoadListener listener) {
        listener.onLoad(result);
    }
}
