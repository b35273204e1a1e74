/*
 * Task that follows the close callback's holder to its listener wrapper, then to that wrapper's
 * reporter, and closes that ActivityTimer.
 */
package ads.bridge;

import callbacks.CloseCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;
import listeners.ListenerHolder;
import reporting.ReporterRef;
import wrappers.ListenerWrapper;

public final class CloseAdTask extends SafeTask {
    public final CloseCallback state;

    public CloseAdTask(CloseCallback state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        // Each hop is an unchecked cast, so an unexpected holder or target type throws
        // ClassCastException inside execute.
        ListenerWrapper wrapper = (ListenerWrapper) ((ListenerHolder) state.holder).wrapper;
        StringFog.decrypt("", "");
        ActivityTimer.close((ActivityTimer) ((ReporterRef) wrapper.target).reporter);
    }
}
