// Stand-in for AndroidX Fragment's r0_2: the transition impl holder.
package androidx.fragment.app;

public class r0_2 {
    public static final Object a = new Object();
}
