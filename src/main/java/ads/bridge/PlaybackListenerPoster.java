package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackListenerPoster implements SeekHandler {

    public final SeekHandler delegate;

    public PlaybackListenerPoster(SeekHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleSeek(SeekRequest seekRequest, MediaPlayer player) {
        Dispatcher.post(new SeekTask(this, seekRequest, player));
    }
}
