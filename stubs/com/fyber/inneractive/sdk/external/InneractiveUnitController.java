// Stand-in for the DT Exchange SDK's InneractiveUnitController: holds its selected content controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public Object selectedContentController;

    public Object getSelectedContentController() { return selectedContentController; }
}
