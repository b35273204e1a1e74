// Stand-in for the FairBid SDK's ImpressionData: holds an impression's campaign, creative, rendering SDK version, variant and net payout.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public String campaignId;
    public String creativeId;
    public String renderingSdkVersion;
    public String variantId;
    public double netPayout;

    public String getCampaignId() { return campaignId; }
    public String getCreativeId() { return creativeId; }
    public String getRenderingSdkVersion() { return renderingSdkVersion; }
    public String getVariantId() { return variantId; }
    public double getNetPayout() { return netPayout; }
}
