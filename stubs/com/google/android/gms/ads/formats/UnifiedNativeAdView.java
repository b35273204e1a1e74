// Stand-in for the Google Mobile Ads SDK's legacy UnifiedNativeAdView: a plain view holding its call-to-action view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public View callToActionView;

    public UnifiedNativeAdView(Context context) { super(context); }

    public View getCallToActionView() { return callToActionView; }
}
