// Stand-in for the Vungle SDK's AppNode model: holds the app id.
package com.vungle.ads.internal.model;

public class AppNode {
    public String appId;

    public String getAppId() { return appId; }
}
