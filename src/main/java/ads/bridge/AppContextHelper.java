/*
 * Keeps the application context of any given context in a static field shared by all callers.
 */
package ads.bridge;

import android.content.Context;

public final class AppContextHelper {
    public static Context appContext;

    public AppContextHelper(Context context) {
        appContext = context.getApplicationContext();
    }
}
