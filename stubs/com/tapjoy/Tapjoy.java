// Stand-in for the Tapjoy SDK's Tapjoy: tells its version.
package com.tapjoy;

public class Tapjoy {
    public static String sdkVersion = "1.0.0";
}
