// Stand-in for the Tencent GDT SDK's GDTAdSdk: holds the SDK's ad manager.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static Object gdtAdManager;

    public static Object getGDTAdManger() { return gdtAdManager; }
}
