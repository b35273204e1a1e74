// Stand-in for the Smaato SDK's SmaatoSdk: tells its version.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String sdkVersion = "1.0.0";
}
