// Stand-in for AndroidX core's InsetsListener: OnApplyWindowInsetsListener.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    ViewInsets onApplyInsets(View view, ViewInsets insets);
}
