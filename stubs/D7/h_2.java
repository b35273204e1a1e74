// Stand-in for a Flutter plugin's h_2: the plugin holding the current activity.
package D7;

import android.app.Activity;

public class h_2 {
    public Activity b;
}
