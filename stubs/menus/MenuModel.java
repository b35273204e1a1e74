// Stand-in for appcompat's MenuBuilder: a menu (Android's own menu builder) with its root menu.
package menus;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public MenuModel getRootMenu() {
        return this;
    }
}
