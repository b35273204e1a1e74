// Stand-in for AppLovin's k4_2: an internal that runs posted actions.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class k4_2 {
    public static void f(k4_2 owner, View view, List<?> result) {
    }

    public static void a(k4_2 owner, String action, Runnable runnable) {
        runnable.run();
    }
}
