// Stand-in for the Google Mobile Ads SDK's NativeAdView: a plain view holding its body view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View bodyView;

    public NativeAdView(Context context) { super(context); }

    public View getBodyView() { return bodyView; }
}
