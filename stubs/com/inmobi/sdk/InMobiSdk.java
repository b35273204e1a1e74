// Stand-in for the InMobi SDK's InMobiSdk: tells its version.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String sdkVersion = "1.0.0";
}
