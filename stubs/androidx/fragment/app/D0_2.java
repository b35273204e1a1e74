// Stand-in for AndroidX Fragment's D0_2: special-effects operation info.
package androidx.fragment.app;

public class D0_2 {
    public final Info c = new Info();

    public static class Info {
        public android.app.SharedElementCallback enterTransitionCallback;
    }
}
