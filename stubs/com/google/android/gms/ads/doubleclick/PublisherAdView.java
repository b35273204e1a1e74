// Stand-in for the Google Mobile Ads SDK's legacy PublisherAdView: a plain view holding its ad unit id, listener and video controller.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public Object videoController;

    public PublisherAdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public Object getVideoController() { return videoController; }
}
