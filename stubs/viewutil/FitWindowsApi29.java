// Stand-in for AppCompat's FitWindowsApi29: ViewUtils.Api29Impl: the insets a view would fit.
package viewutil;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.WindowInsets;

public class FitWindowsApi29 {
    public static void compute(ViewGroup view, Rect fitInsets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(fitInsets)).build();
        Insets remaining = view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets();
        fitInsets.set(remaining.left, remaining.top, remaining.right, remaining.bottom);
    }
}
