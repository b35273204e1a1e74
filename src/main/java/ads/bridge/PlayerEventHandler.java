package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerEventHandler {
    void handleSeek(PlayerListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
