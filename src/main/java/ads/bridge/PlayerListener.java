/*
 * Wraps a MediaPlayer prepared listener so that MediaPlayerCallback hears onPrepared before the
 * original listener does.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlayerListener extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerCallback callback;

    public PlayerListener(MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayerCallback callback) {
        super(onPreparedListener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.callback.onPlayerReady(this, mediaPlayer);
        } catch (Throwable th) {
            // A failing callback is only logged, so the original listener is still called.
            BaseEventHandler.logError(ViewListenerReflector.LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // A null original listener is allowed, and then only the callback runs.
        if (this.listener != null) {
            ((MediaPlayer.OnPreparedListener) this.listener).onPrepared(mediaPlayer);
        }
    }
}
