/*
 * Static view helpers that read their inputs from a script argument list. They provide a
 * visibility check, a search for the first descendant of a given class, the activity's content
 * root, and a search for the first WebView matching optional depth, identifier and rectangle
 * filters. The searches delegate to ViewFinder and return only the first match, or null.
 */
package ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils extends BaseEventHandler {
    public ViewUtils(int flags) {
        super(flags);
    }

    public static boolean isVisibleOnScreen(ArrayList arguments) {
        View view = (View) BaseEventHandler.argument(arguments, 0, View.class);
        // Reuses the shared ViewFinder.tmpRect. getGlobalVisibleRect overwrites the hit rect
        // filled just before it and returns true when any part of the view is visible on screen.
        Rect tmpRect = ViewFinder.tmpRect;
        view.getHitRect(tmpRect);
        return view.getGlobalVisibleRect(tmpRect);
    }

    public static View findViewOfClass(ArrayList arguments) {
        View root = (View) BaseEventHandler.argument(arguments, 0, View.class);
        Class targetClass = (Class) BaseEventHandler.argument(arguments, 1, Class.class);
        boolean includeInvisible = ((Boolean) BaseEventHandler.argument(arguments, 2, Boolean.class)).booleanValue();
        ArrayList matches = new ArrayList();
        ViewFinder.collectViews(root, targetClass, null, true, includeInvisible, null, null, matches);
        // Only the first collected view is returned, or null when none matched.
        return !matches.isEmpty() ? (View) matches.get(0) : null;
    }

    public static View findRootContentView(ArrayList arguments) {
        Activity activity = (Activity) BaseEventHandler.argument(arguments, 0, Activity.class);
        // Returns the activity's content frame, the parent of the layout set by setContentView.
        return activity.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList arguments) {
        Activity activity = (Activity) BaseEventHandler.argument(arguments, 0, Activity.class);
        List targetRect = new ArrayList();
        int depth = -1;
        String identifier = null;
        View found;
        // Arguments are optional and positional: depth (default -1), then identifier (default
        // null), then a target rect list (default empty). Each one is read only if all earlier
        // ones are present. For example, three arguments set depth and identifier but keep the
        // empty list.
        if (arguments.size() > 1) {
            depth = ((Integer) BaseEventHandler.argument(arguments, 1, Integer.class)).intValue();
            if (arguments.size() > 2) {
                identifier = (String) BaseEventHandler.argument(arguments, 2, String.class);
                if (arguments.size() > 3) {
                    targetRect = (List) BaseEventHandler.argument(arguments, 3, List.class);
                }
            }
        }
        Class webViewClass = WebView.class;
        ArrayList matches = new ArrayList();
        ViewFinder.collectViewsById(activity, webViewClass, depth, identifier, true, false, null, targetRect, matches);
        if (matches.size() > 0) {
            found = (View) matches.get(0);
        } else {
            found = null;
        }
        return (WebView) found;
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
