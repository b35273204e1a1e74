// Stand-in for the Tencent GDT SDK's GDTAdSdk: holds the SDK's ad manager; tells its version.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static String sdkVersion = "1.0.0";

    public static Object gdtAdManager;

    public static Object getGDTAdManger() { return gdtAdManager; }
}
