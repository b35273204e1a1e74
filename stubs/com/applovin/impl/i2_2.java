// Stand-in for AppLovin's i2_2: an internal.
package com.applovin.impl;

import java.util.List;

public class i2_2 {
    public static void b(i2_2 owner, h2_2 task, List<?> adapters) {
    }
}
