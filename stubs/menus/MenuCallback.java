// Stand-in for appcompat's MenuPresenter.Callback: told when a menu closes or a submenu opens.
package menus;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuItemOpened(MenuModel subMenu);
}
