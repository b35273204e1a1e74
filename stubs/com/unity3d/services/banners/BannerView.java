// Stand-in for the Unity Ads SDK's BannerView: a plain view holding its placement id and listener.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public final String placementId;
    public IListener listener;

    public interface IListener {
    }

    public BannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(IListener bannerListener) { listener = bannerListener; }
    public IListener getListener() { return listener; }
    public String getPlacementId() { return placementId; }
}
