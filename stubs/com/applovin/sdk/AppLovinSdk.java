// Stand-in for AppLovin's SDK: its init listener; tells its version.
package com.applovin.sdk;

public class AppLovinSdk {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports the version it was built
     * as.
     */
    public static String sdkVersion = "1.0.0";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
