package ads.bridge;

import android.media.MediaPlayer;

public interface VideoPreparedListener {

    void onPrepared(SeekCompleteDelegate tracker, MediaPlayer renderer);
}
