/*
 * Wraps a MediaPlayer info listener so that PlayerInfoCallback sees every info event before the
 * original listener does.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoDelegate extends ListenerWrapper implements MediaPlayer.OnInfoListener {
    public final PlayerInfoCallback callback;

    public InfoDelegate(MediaPlayer.OnInfoListener onInfoListener, PlayerInfoCallback callback) {
        super(onInfoListener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            this.callback.onInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            // A failing callback is logged and swallowed, so the wrapped listener still runs.
            BaseEventHandler.logError(ViewListenerReflector.LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // With no wrapped listener the event reports false, meaning not handled.
        return this.listener != null && ((MediaPlayer.OnInfoListener) this.listener).onInfo(mediaPlayer, what, extra);
    }
}
