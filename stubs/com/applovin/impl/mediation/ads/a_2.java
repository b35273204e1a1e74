// Stand-in for AppLovin's a_2: an internal with a nested type.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
