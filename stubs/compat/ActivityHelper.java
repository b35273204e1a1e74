// Stand-in for AndroidX's ActivityHelper: ActivityCompat.
package compat;

import android.app.Activity;

public class ActivityHelper {
    /**
     * Skips ActivityCompat's empty-permission check.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
