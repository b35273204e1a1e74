// Stand-in for the DT Exchange SDK's InneractiveAdSpot: holds its loaded content and selected unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public AdContent adContent;
    public InneractiveUnitController selectedUnitController;

    public interface AdContent {
        boolean isFullscreenAd();
    }

    public AdContent getAdContent() { return adContent; }
    public InneractiveUnitController getSelectedUnitController() { return selectedUnitController; }
}
