/*
 * Click listener that first notifies its ClickCallback, then forwards the click to the wrapped
 * listener.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickListenerWrapper extends ListenerWrapper implements View.OnClickListener {
    public final ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickCallback callback) {
        super(onClickListener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.callback.onViewEvent(this, view);
        } catch (Throwable th) {
            // A failing callback is logged, not rethrown, so the wrapped listener still gets the
            // click.
            BaseEventHandler.logError(ViewListenerReflector.LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // With no wrapped listener, only the callback sees the click.
        if (this.listener != null) {
            ((View.OnClickListener) this.listener).onClick(view);
        }
    }
}
