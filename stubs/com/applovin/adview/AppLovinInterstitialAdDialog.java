// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: holds the video playback and click listeners set on it.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    public AppLovinAdVideoPlaybackListener adVideoPlaybackListener;
    public AppLovinAdClickListener adClickListener;

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) { adVideoPlaybackListener = listener; }
    public void setAdClickListener(AppLovinAdClickListener listener) { adClickListener = listener; }
}
