// Stand-in for the HyprMX SDK's HyprMX: tells its version.
package com.hyprmx.android.sdk.core;

public class HyprMX {
    public static String sdkVersion = "1.0.0";
}
