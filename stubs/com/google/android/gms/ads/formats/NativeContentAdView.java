// Stand-in for the Google Mobile Ads SDK's legacy NativeContentAdView: a plain view holding its headline and call-to-action views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    public View headlineView;
    public View callToActionView;

    public NativeContentAdView(Context context) { super(context); }

    public View getHeadlineView() { return headlineView; }
    public View getCallToActionView() { return callToActionView; }
}
