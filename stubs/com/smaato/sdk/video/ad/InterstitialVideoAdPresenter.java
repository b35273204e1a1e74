// Stand-in for the Smaato SDK's InterstitialVideoAdPresenter: holds the listener set on it.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter implements InterstitialAdPresenter {
    public InterstitialAdPresenter.Listener listener;

    public void setListener(InterstitialAdPresenter.Listener presenterListener) { listener = presenterListener; }
}
