/*
 * Callback interface that handles a seek event, given a completion delegate and the media player.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerEventHandler {
    void handleSeek(CompletionDelegate wrapper, MediaPlayer mediaPlayer);
}
