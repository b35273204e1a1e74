// Stand-in for the HyBid SDK's VPAID AdParams: holds the end-card redirect URL and the video clicks.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
    public String endCardRedirectUrl;
    public Object videoClicks;

    public String getEndCardRedirectUrl() { return endCardRedirectUrl; }
    public Object getVideoClicks() { return videoClicks; }
}
