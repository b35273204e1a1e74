// Stand-in for the Smaato SDK's VastScenario: holds its media file scenario.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;
}
