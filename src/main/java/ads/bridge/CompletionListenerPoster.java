/*
 * Wraps a VideoPreparedListener so that each onPrepared call is posted through Dispatcher as a
 * PlaybackCompletionTask, which later passes the same listener and player on to the delegate.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class CompletionListenerPoster implements VideoPreparedListener {

    public final VideoPreparedListener delegate;

    public CompletionListenerPoster(VideoPreparedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPrepared(SeekCompleteListenerWrapper seekCompleteListener, MediaPlayer mediaPlayer) {
        Dispatcher.post(new PlaybackCompletionTask(this, seekCompleteListener, mediaPlayer));
    }
}
