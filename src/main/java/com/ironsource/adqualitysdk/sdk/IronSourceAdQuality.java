/*
 * Eager singleton. Its initialize records the app's init listener in the shared SdkSettings, then
 * posts an InitTask with the config, the app key, the Application and, when the context is one,
 * the Activity. Revenue reports go to whatever RevenueReporter SdkSettings holds when they arrive.
 */
package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ads.bridge.Dispatcher;
import ads.bridge.InitTask;
import ads.bridge.RevenueReporter;
import ads.bridge.SdkSettings;

/** The SDK's entry point for an app. */
public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        return SdkSettings.getInstance().config.sdkVersion;
    }

    /** Initializes the SDK on its background thread; the config's init listener is told the result. */
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        SdkSettings settings = SdkSettings.getInstance();
        // Written while holding the SdkSettings monitor, before the init task is posted.
        synchronized (settings) {
            settings.initListener = config.getInitListener();
        }
        // Any context that is not an Activity, such as an Application, gives a null activity. The
        // application context is cast to Application, which throws ClassCastException if it is not
        // one.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        Dispatcher.post(new InitTask(settings, config, appKey, null, application, activity));
    }

    /** Hands a revenue of the app's own mediation on to the SDK's sessions. */
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        RevenueReporter reporter = SdkSettings.getInstance().revenueReporter;
        // With no reporter set yet, the revenue is dropped, not kept. The field is read once into
        // a local, so the null check and the call see the same reporter.
        if (reporter != null) {
            reporter.reportRevenue(revenue);
        }
    }
}
