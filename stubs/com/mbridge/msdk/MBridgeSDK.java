// Stand-in for the MBridge SDK's MBridgeSDK: tells its version.
package com.mbridge.msdk;

public class MBridgeSDK {
    public static String sdkVersion = "1.0.0";
}
