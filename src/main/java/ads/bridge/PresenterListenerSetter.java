/*
 * Bridge function that installs the listener given as the second argument on the
 * InterstitialVideoAdPresenter given first, then returns null. A wrong argument type fails its
 * cast before setListener runs, and a null source throws first.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class PresenterListenerSetter implements Function {
    public final AdResponseSource presenterSource;

    public PresenterListenerSetter(AdResponseSource source) {
        this.presenterSource = source;
    }

    @Override // ads.bridge.Function
    public final Object apply(ArrayList list, CallContext callContext) {
        InterstitialVideoAdPresenter interstitialVideoAdPresenter = (InterstitialVideoAdPresenter) list.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) list.get(1);
        this.presenterSource.getClass();
        interstitialVideoAdPresenter.setListener(listener);
        return null;
    }
}
