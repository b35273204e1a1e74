// Stand-in for the Mintegral SDK's CampaignEx: holds a campaign's URLs, placement, link type and tracking string.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    public String bannerUrl;
    public String placementId;
    public String imageUrl;
    public int linkType;
    public String htmlUrl;
    public String nativeVideoTrackingString;
    public String videoUrlEncode;

    public String getBannerUrl() { return bannerUrl; }
    public String getPlacementId() { return placementId; }
    public String getImageUrl() { return imageUrl; }
    public int getLinkType() { return linkType; }
    public String getHtmlUrl() { return htmlUrl; }
    public String getNativeVideoTrackingString() { return nativeVideoTrackingString; }
    public String getVideoUrlEncode() { return videoUrlEncode; }
}
