// Stand-in for AppLovin's a_2: an internal ad view.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 owner, String name, String reason) {
    }
}
