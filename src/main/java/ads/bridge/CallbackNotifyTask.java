/*
 * Task that, when run, passes its stored name to SdkCallback.onEvent.
 */
package ads.bridge;

import callback.SdkCallback;

public final class CallbackNotifyTask extends Task {
    public final SdkCallback callback;
    public final String name;

    public CallbackNotifyTask(SdkCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void run() {
        callback.onEvent(name);
    }
}
