// Stand-in for appcompat's AppCompatDelegateImpl: its window, panels and panel closing.
package compat;

import android.view.Window;
import menus.MenuModel;

public class CompatDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        // A null panel isn't looked up in panels by featureId, as appcompat does.
        if (panel != null && menu == null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
