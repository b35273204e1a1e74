/*
 * Function that returns the URL of the Yandex video MediaFile passed as argument 0. The cast is
 * unchecked, so any other argument type throws ClassCastException.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlFunction implements Function {
    public final YandexFunctions urlSource;

    public MediaFileUrlFunction(YandexFunctions urlSource) {
        this.urlSource = urlSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        MediaFile file = (MediaFile) params.get(0);
        return file.getUrl();
    }
}
