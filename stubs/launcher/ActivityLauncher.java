// Stand-in for a Flutter plugin's ActivityLauncher: the plugin that starts an activity and answers the call.
package launcher;

import android.content.Context;
import messaging.MethodResult;

public class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    public void reply(MethodResult result, Object value) {
        result.success(value);
    }
}
