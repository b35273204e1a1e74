/*
 * Callback contract notified when an Activity is shown and when it is hidden.
 */
package ads.bridge;

import android.app.Activity;

public interface ActivityVisibilityListener {

    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);

}
