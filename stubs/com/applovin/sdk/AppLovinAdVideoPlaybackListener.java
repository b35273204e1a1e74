// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener: the video playback listener type an ad dialog holds.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
