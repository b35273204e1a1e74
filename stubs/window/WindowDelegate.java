// Stand-in for AppCompat's WindowDelegate: AppCompatDelegateImpl's views for the status guard.
package window;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public final Context context;
    public final ViewGroup contentRoot;
    public View modeView;
    public Rect tempRect1;
    public Rect tempRect2;
    public View statusBarGuard;
    public boolean overlayMode;

    public WindowDelegate(Context context, ViewGroup contentRoot) {
        this.context = context;
        this.contentRoot = contentRoot;
    }
}
