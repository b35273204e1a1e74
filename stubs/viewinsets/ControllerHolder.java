// Stand-in for AndroidX core's ControllerHolder: SoftwareKeyboardControllerCompat's API 30 impl.
package viewinsets;

import android.view.View;

public class ControllerHolder {
    public View view;

    public ControllerHolder(View view, int kind) {
        this.view = view;
    }
}
