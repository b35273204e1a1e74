/*
 * Task that, when run, hands the captured request and MediaPlayer to the poster delegate's
 * handleSeek, so the seek is handled when the task runs rather than when it is built.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class SeekTask extends Task {
    public final PlaybackListenerPoster poster;
    public final CompletionDelegate request;
    public final MediaPlayer player;

    public SeekTask(PlaybackListenerPoster poster, CompletionDelegate request, MediaPlayer player) {
        this.poster = poster;
        this.request = request;
        this.player = player;
    }

    @Override
    public final void run() {
        this.poster.delegate.handleSeek(this.request, this.player);
    }
}
