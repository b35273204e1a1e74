// Stand-in for the Smaato SDK's VastScenarioCreativeData: holds the creative's id.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String id;
}
