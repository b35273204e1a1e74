// Stand-in for the Vungle SDK's VungleApiClient: present so the SDK is detected; tells its version.
package com.vungle.ads.internal.network;

public class VungleApiClient {
    public static String sdkVersion = "1.0.0";
}
