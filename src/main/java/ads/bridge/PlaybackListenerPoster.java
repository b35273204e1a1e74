/*
 * Wraps a PlayerEventHandler so that each handleSeek call is posted through Dispatcher as a
 * SeekTask holding this wrapper, the request and the player.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackListenerPoster implements PlayerEventHandler {

    public final PlayerEventHandler delegate;

    public PlaybackListenerPoster(PlayerEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleSeek(CompletionDelegate seekRequest, MediaPlayer player) {
        Dispatcher.post(new SeekTask(this, seekRequest, player));
    }
}
