// Stand-in for the legacy Mintegral SDK's CampaignEx: holds a campaign's id, package name, click URL and tracking string.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String id;
    public String packageName;
    public String clickURL;
    public String nativeVideoTrackingString;

    public String getId() { return id; }
    public String getPackageName() { return packageName; }
    public String getClickURL() { return clickURL; }
    public String getNativeVideoTrackingString() { return nativeVideoTrackingString; }
}
