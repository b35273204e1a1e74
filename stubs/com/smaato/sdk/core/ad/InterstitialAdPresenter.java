// Stand-in for the Smaato SDK's InterstitialAdPresenter: the presenter type and its listener type.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter {
    interface Listener {
    }
}
