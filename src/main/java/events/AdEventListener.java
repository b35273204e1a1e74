/*
 * Forwards ad-displayed and ad-closed events to the app's own listener, which is found through the
 * target only when kind is 11; with any other kind every event is dropped.
 */
package events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import ads.bridge.InitTask;

public final class AdEventListener implements callbacks.AdEventListener {
    public final Object target;
    public final int kind;

    public AdEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private callbacks.AdEventListener appListener() {
        // Read on each call rather than cached, so a listener set on the config after construction
        // is still reached; with kind 11 the target must be an InitTask, or the cast throws.
        return kind == 11 ? ((InitTask) target).config.getAdEventListener() : null;
    }

    @Override
    public void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
        callbacks.AdEventListener listener = appListener();
        if (listener != null) {
            listener.adDisplayed(adUnitId, adType);
        }
    }

    @Override
    public void adClosed(String adUnitId, ISAdQualityAdType adType) {
        callbacks.AdEventListener listener = appListener();
        if (listener != null) {
            listener.adClosed(adUnitId, adType);
        }
    }
}
