// Stand-in for the Amazon APS SDK's DTBAdResponse: holds a bid response's video params, impression URL and rendering bundle.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class DTBAdResponse {
    public final Map<String, String> defaultVideoAdsRequestCustomParams = new HashMap<>();
    public String impressionUrl;
    public Bundle renderingBundle;

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
    public String getImpressionUrl() { return impressionUrl; }
    public Bundle getRenderingBundle() { return renderingBundle; }
}
