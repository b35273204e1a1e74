/*
 * Static helpers that find the Activity owning a view and gather views of a given class into a
 * caller-supplied list. findActivity climbs to the content view and unwraps its context chain.
 * collectViewsById searches below a view found by ID, then from the topmost view above the content
 * view. collectViewsUp climbs while the parent is a ViewGroup and hands the top view to
 * collectViews. collectViews walks children depth first and adds those that pass matches. When
 * includeSubclass is true, it stops after the first view is found.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFinder {
    public static final Rect tmpRect;

    static {
        StringFog.decrypt("", "");
        tmpRect = new Rect();
    }

    public static Activity findActivity(View v) {
        if (v == null) {
            return null;
        }
        // Walk up to the content view, then unwrap its context chain
        View view = v;
        // Climbs until it reaches the view whose ID is android.R.id.content, or a view whose
        // parent is not a View, which is the tree's root.
        while (view.getId() != android.R.id.content && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        // Unwraps each ContextWrapper layer. Activity is itself a ContextWrapper, so it is tested
        // at every step before unwrapping further.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        // Fallback search inside v's own subtree. It succeeds only when that content view's
        // context is directly an Activity, not a wrapper.
        View contentView = v.findViewById(android.R.id.content);
        if (contentView == null || !(contentView.getContext() instanceof Activity)) {
            return null;
        }
        return (Activity) contentView.getContext();
    }

    /**
     * A root that is not a ViewGroup adds nothing, and the root itself is never tested, only its
     * descendants. Matches land in fill in depth-first order.
     */
    public static void collectViews(View root, Class typeOf, String subTypeString, boolean includeSubclass, boolean includeMenu, ArrayList forceIds, List excludedIds, ArrayList fill) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (matches(view, typeOf, subTypeString, forceIds, excludedIds)) {
                    fill.add(view);
                    // With includeSubclass false, a matched view's children are searched only when
                    // includeMenu is true. A matching layout nested inside another matching layout
                    // is therefore found only with includeMenu set.
                    if (!includeSubclass) {
                        if (includeMenu) {
                            collectViews(view, typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
                        }
                    } else {
                        // Returns from this level only. The caller's check on the next step sees
                        // the non-empty fill and returns as well, so the stop reaches the top of
                        // the recursion.
                        return;
                    }
                } else {
                    collectViews(view, typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
                    if (fill != null && fill.size() > 0 && includeSubclass) {
                        return;
                    }
                }
            }
        }
    }

    public static void collectViewsById(Activity root, Class typeOf, int targetId, String subTypeString, boolean includeSubclass, boolean includeMenu, ArrayList forceIds, List excludedIds, ArrayList fill) {
        // -1 skips the ID lookup. When the ID is missing, findViewById returns null, and both the
        // instance check and the collectViews call then do nothing.
        if (targetId != -1) {
            View view = root.findViewById(targetId);
            if (typeOf.isInstance(view)) {
                fill.add(view);
                if (includeSubclass) {
                    return;
                }
            }
            collectViews(view, typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
            if (fill.size() > 0 && includeSubclass) {
                return;
            }
        }
        // Runs whenever the ID pass did not stop the search early, so results from both passes can
        // share fill.
        View contentView = root.findViewById(android.R.id.content);
        if (contentView != null) {
            collectViewsUp(contentView, typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
        }
    }

    /**
     * Recursion depth equals the number of ViewGroup ancestors. The top view reached is searched,
     * not the starting view's own branch alone.
     */
    public static void collectViewsUp(View current, Class typeOf, String subTypeString, boolean includeSubclass, boolean includeMenu, ArrayList forceIds, List excludedIds, ArrayList fill) {
        if (current.getParent() != null && (current.getParent() instanceof ViewGroup)) {
            collectViewsUp((View) current.getParent(), typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
        } else {
            collectViews(current, typeOf, subTypeString, includeSubclass, includeMenu, forceIds, excludedIds, fill);
        }
    }

    public static boolean matches(View v, Class typeOf, String subTypeString, ArrayList forceIds, List excludedIds) {
        // A view must pass all four tests. It must be an instance of typeOf. Its ID must be in
        // forceIds when that list is non-empty. Its class name must not be in excludedIds. Its
        // class name must start with subTypeString when one is given. For example, the prefix
        // "android.widget." accepts android.widget.TextView but not an app-package subclass of it.
        if (typeOf.isInstance(v) && ((forceIds == null || forceIds.isEmpty() || forceIds.contains(Integer.valueOf(v.getId()))) && ((excludedIds == null || !excludedIds.contains(v.getClass().getName())) && (subTypeString == null || v.getClass().getName().startsWith(subTypeString))))) {
            return true;
        }
        return false;
    }
}
