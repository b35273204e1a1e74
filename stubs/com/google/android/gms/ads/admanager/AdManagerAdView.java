// Stand-in for the Google Mobile Ads SDK's AdManagerAdView: a plain view holding its ad unit id and listener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;

    public AdManagerAdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
}
