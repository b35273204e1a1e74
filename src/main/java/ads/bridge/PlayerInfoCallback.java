/*
 * Receives MediaPlayer info events together with the InfoDelegate that caught them.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface PlayerInfoCallback {
    void onInfo(InfoDelegate delegate, MediaPlayer mediaPlayer, int what, int extra);
}
