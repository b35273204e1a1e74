/*
 * Function that returns the text of the pubnative VAST MediaFile given as argument 0.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextFunction implements Function {
    public final AdDataProvider textSource;

    public MediaFileTextFunction(AdDataProvider textSource) {
        this.textSource = textSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // A missing or wrongly typed argument throws, because the cast is unchecked.
        MediaFile file = (MediaFile) params.get(0);
        return file.getText();
    }
}
