// Stand-in for the Ogury SDK's Ogury: tells its version.
package com.ogury.sdk;

public class Ogury {
    public static String sdkVersion = "1.0.0";

    public static String getSdkVersion() { return sdkVersion; }
}
