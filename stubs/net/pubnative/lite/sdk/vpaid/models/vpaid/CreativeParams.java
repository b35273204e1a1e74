// Stand-in for the HyBid SDK's VPAID CreativeParams: holds the creative's environment variables.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    public String environmentVars;

    public String getEnvironmentVars() { return environmentVars; }
}
