// Stand-in for the AppLovin MAX Flutter plugin: keeps the SDK configuration once the SDK is initialized and answers the pending call.
package com.applovin.applovin_max;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class AppLovinMAX {
    public AppLovinSdkConfiguration a;

    public static void b(AppLovinMAX plugin, S7.p_2 result, AppLovinSdkConfiguration configuration) {
        plugin.a = configuration;
        result.success(null);
    }
}
