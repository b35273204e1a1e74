// Stand-in for the SuperAwesome SDK's SABannerAd: a plain view holding the listener set on it.
package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class SABannerAd extends FrameLayout {
    public SAInterface listener;

    public SABannerAd(Context context) { super(context); }

    public void setListener(SAInterface bannerListener) { listener = bannerListener; }
}
