// Stand-in for the Smaato SDK's VastMediaFileScenario: holds its creative data.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public VastScenarioCreativeData vastScenarioCreativeData;
}
