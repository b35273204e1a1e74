// Stand-in for the DT Exchange SDK's InneractiveAdManager: present so the SDK is detected; tells its version.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    /**
     * A fixed, reassignable placeholder here, while the real SDK reports its build's version.
     */
    public static String sdkVersion = "1.0.0";
}
