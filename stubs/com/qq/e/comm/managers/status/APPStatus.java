// Stand-in for the Tencent GDT SDK's APPStatus: holds the app id.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String appId;

    public String getAPPID() { return appId; }
}
