/*
 * Turns custom mediation revenue into a JSON object and dispatches it through AdQualityManager
 * under a fixed event name, in a one-element list. The constructor registers a kind-0
 * ActivityCallbackAdapter with the global ListenerRegistry, under the registry's lock. As a
 * result, every activity destroy this reporter sees runs a DestroyTask through
 * Dispatcher.runDestroy.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RevenueReporter {

    public static final String TAG = StringFog.decrypt("", "");
    public final AdQualityManager manager;
    public static final String EVENT_NAME;
    public boolean enabled;

    static {
        EVENT_NAME = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(AdQualityManager manager) {
        this.manager = manager;
        // Kind 0 reacts only to onActivityDestroyed.
        ActivityCallbackAdapter callbacks = new ActivityCallbackAdapter(this, 0);
        ListenerRegistry registry = ListenerRegistry.getInstance();
        synchronized (registry) {
            registry.listeners.add(callbacks);
        }
    }

    /**
     * Maps the revenue data onto SessionConfigCommand fields as they are named: revenue into
     * sampleRate, network label into userId, placement into region, custom data into extras, with
     * flagged set to true. The reporter argument is not read.
     */
    public static JSONObject buildRevenueJson(RevenueReporter revenueReporter, ISAdQualityCustomMediationRevenue revenueData) {
        SessionConfigCommand sessionConfig = new SessionConfigCommand();
        sessionConfig.flagged = true;
        sessionConfig.sampleRate = revenueData.getRevenue();
        sessionConfig.userId = networkName(revenueData.getMediationNetwork());
        sessionConfig.region = revenueData.getPlacement();

        sessionConfig.extras = revenueData.getCustomData();

        return sessionConfig.buildConfigJson();
    }

    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenueData) {
        ArrayList values = new ArrayList();
        // The dispatched list always holds exactly one JSON object.
        values.add(buildRevenueJson(this, revenueData));
        manager.dispatchEvent(EVENT_NAME, values);
    }

    /**
     * Each known mediation network constant gets its own label. Null, or any constant not listed,
     * returns an empty string.
     */
    public static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("", "");
        }
        return "";
    }
}
