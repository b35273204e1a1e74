/*
 * Wraps a media player's seek-complete listener so a handler sees each seek completion first. The
 * original listener, if there is one, receives the event afterwards.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteListenerWrapper extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final VideoPreparedListener handler;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, VideoPreparedListener seekCompleteHandler) {
        super(onSeekCompleteListener);
        this.handler = seekCompleteHandler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // Handler errors are logged and swallowed so the wrapped listener is still called.
        try {
            this.handler.onPrepared(this, mediaPlayer);
        } catch (Throwable th) {
            BaseEventHandler.logError(LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // The original listener is held by ListenerWrapper; a null original is skipped.
        MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) this.listener;
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onSeekComplete(mediaPlayer);
        }
    }
}
