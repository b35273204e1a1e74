// Stand-in for the Google Mobile Ads SDK's AdView: a plain view holding its ad unit id, listener and size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public Object adSize;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public Object getAdSize() { return adSize; }
}
