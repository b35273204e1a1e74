// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState: a panel's feature, menu and open state.
package compat;

import menus.MenuModel;

public class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
