/*
 * Immutable carrier for one revenue report, built by the app and passed to
 * IronSourceAdQuality.sendCustomMediationRevenue, which hands it to the RevenueReporter if one is
 * set. The constructor accepts any values, including a null network or placement and a negative
 * revenue.
 */
package com.ironsource.adqualitysdk.sdk;

import org.json.JSONObject;

/** A revenue that the app's own mediation reports. */
public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final double revenue;
    private final String placement;
    /**
     * The JSONObject is stored and returned as given, so later changes the app makes to it show
     * through getCustomData.
     */
    private final JSONObject customData;

    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, double revenue, String placement, JSONObject customData) {
        this.mediationNetwork = mediationNetwork;
        this.revenue = revenue;
        this.placement = placement;
        this.customData = customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
