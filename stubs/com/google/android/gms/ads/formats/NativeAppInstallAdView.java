// Stand-in for the Google Mobile Ads SDK's legacy NativeAppInstallAdView: a plain view holding its icon and media views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    public View iconView;
    public View mediaView;

    public NativeAppInstallAdView(Context context) { super(context); }

    public View getIconView() { return iconView; }
    public View getMediaView() { return mediaView; }
}
