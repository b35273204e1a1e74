// Stand-in for Unity Ads's AndroidFullscreenWebViewAdPlayer: a callback lambda of the ad SDK, done at once.
package com.unity3d.ads.adplayer;

import kotlin.Unit;

public class AndroidFullscreenWebViewAdPlayer {
    public static Object b(AndroidFullscreenWebViewAdPlayer player, Throwable error) {
        return Unit.INSTANCE;
    }
}
