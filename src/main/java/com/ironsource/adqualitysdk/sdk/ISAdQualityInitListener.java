/*
 * IronSourceAdQuality.initialize stores the config's listener in SdkSettings, under that object's
 * lock, before it posts the init task.
 */
package com.ironsource.adqualitysdk.sdk;

/** Told by the SDK whether its initialization succeeded. */
public interface ISAdQualityInitListener {
    void onInitSuccess();

    void onInitFailure(ISAdQualityInitError error, String message);
}
