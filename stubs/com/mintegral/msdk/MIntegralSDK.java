// Stand-in for the Mintegral SDK's MIntegralSDK: tells its version.
package com.mintegral.msdk;

public class MIntegralSDK {
    public static String sdkVersion = "1.0.0";
}
