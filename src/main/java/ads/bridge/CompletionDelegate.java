/*
 * Media completion listener that first hands the event to a PlayerEventHandler's handleSeek, then
 * forwards it to the wrapped listener.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionDelegate extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public final PlayerEventHandler handler;

    public CompletionDelegate(MediaPlayer.OnCompletionListener onCompletionListener, PlayerEventHandler handler) {
        super(onCompletionListener);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.handler.handleSeek(this, mediaPlayer);
        } catch (Throwable th) {
            // Handler failures are logged and swallowed, so the wrapped listener is still called.
            BaseEventHandler.logError(ViewListenerReflector.LOG_TAG, StringFog.decrypt("", ""), th, false);
        }
        // With no wrapped listener, only the handler sees completion.
        if (this.listener != null) {
            ((MediaPlayer.OnCompletionListener) this.listener).onCompletion(mediaPlayer);
        }
    }
}
