// Stand-in for the HyBid SDK's VAST StaticResource: holds its creative type.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    public String creativeType;

    public String getCreativeType() { return creativeType; }
}
