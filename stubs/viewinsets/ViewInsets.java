// Stand-in for AndroidX core's ViewInsets: WindowInsetsCompat over the platform insets.
package viewinsets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import graphics.InsetValues;

public class ViewInsets {
    public final ViewInsets impl = this;
    private final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored, unlike AndroidX, which takes an attached view's root insets.
     */
    public static ViewInsets fromWindowInsets(View view, WindowInsets insets) {
        return new ViewInsets(insets);
    }

    public InsetValues systemWindowInsets() {
        Insets i = insets.getSystemWindowInsets();
        return InsetValues.of(i.left, i.top, i.right, i.bottom);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
