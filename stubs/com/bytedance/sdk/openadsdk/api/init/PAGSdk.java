// Stand-in for the Pangle SDK's PAGSdk: tells its version.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
