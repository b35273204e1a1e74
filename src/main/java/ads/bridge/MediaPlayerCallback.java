/*
 * Callback that receives a PlayerListener together with the MediaPlayer it concerns.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerCallback {
    void onPlayerReady(PlayerListener listener, MediaPlayer mediaPlayer);
}
