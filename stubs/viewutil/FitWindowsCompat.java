// Stand-in for AppCompat's FitWindowsCompat: ViewUtils' cached computeFitSystemWindows method.
package viewutil;

import java.lang.reflect.Method;

public class FitWindowsCompat {
    public static boolean methodLookedUp;
    public static Method computeMethod;
}
