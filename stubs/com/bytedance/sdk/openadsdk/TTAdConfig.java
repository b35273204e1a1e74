// Stand-in for the Pangle SDK's TTAdConfig: holds the app id and the extra data the app configured.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public String data;

    public String getAppId() { return appId; }
    public String getData() { return data; }
}
