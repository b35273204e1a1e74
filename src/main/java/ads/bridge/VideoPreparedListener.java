/*
 * Single-method callback that receives a SeekCompleteListenerWrapper and a MediaPlayer.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface VideoPreparedListener {

    void onPrepared(SeekCompleteListenerWrapper tracker, MediaPlayer renderer);
}
