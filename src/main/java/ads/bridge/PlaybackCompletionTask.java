/*
 * Task posted by CompletionListenerPoster that, when run, calls the poster's delegate onPrepared
 * with the listener and player captured at posting time.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackCompletionTask extends Task {

    public final CompletionListenerPoster parent;
    public final SeekCompleteListenerWrapper listener;
    public final MediaPlayer player;

    public PlaybackCompletionTask(CompletionListenerPoster parent, SeekCompleteListenerWrapper listener, MediaPlayer player) {
        this.parent = parent;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void run() {
        this.parent.delegate.onPrepared(this.listener, this.player);
    }
}
