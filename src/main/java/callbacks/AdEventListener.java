/*
 * Told when an ad is displayed and when it closes, with an app key and the ad type.
 */
package callbacks;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public interface AdEventListener {
    void adDisplayed(String appKey, ISAdQualityAdType adType);

    void adClosed(String appKey, ISAdQualityAdType adType);
}
