// Stand-in for flutter_contacts's ContactsHandler: the plugin's method handler and main-thread handler.
package contacts;

import android.os.Handler;
import android.os.Looper;
import calls.MethodCallInfo;
import messaging.MethodResult;

public abstract class ContactsHandler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void handle(MethodCallInfo call, MethodResult result);
}
