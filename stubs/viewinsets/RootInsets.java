// Stand-in for AndroidX core's RootInsets: ViewCompat.getRootWindowInsets.
package viewinsets;

import android.view.View;
import android.view.WindowInsets;

public class RootInsets {
    public static ViewInsets get(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new ViewInsets(insets);
    }
}
