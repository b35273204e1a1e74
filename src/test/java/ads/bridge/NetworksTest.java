/*
 * Robolectric tests of the script functions that read and hook ad-network SDK objects, of network
 * detection in AdapterLoader, and of the request path from AdQualityManager to a configured
 * TrackingManager session. The functions are called directly through apply with an argument list
 * built by InterpreterTest.list; the integer given to UnityAdsFunction or AppLovinAdFunction
 * selects which operation runs. Request tests point a RequestManager at an SdkServer and wait on
 * callbacks with await, which drives the main looper. Closing the server makes later requests go
 * unanswered, which is how the failure cases are produced.
 */
package ads.bridge;

import static ads.bridge.InterpreterTest.list;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.services.banners.BannerView;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import server.SdkServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Jobs 5, 6 and 16: scripts' functions on the ad-network stand-ins, and the detection of the networks.
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scriptsReadAdNetworkObjects() {
        UnityAdsHolder unity = new UnityAdsHolder("unity");
        AdObject ad = new AdObject();
        ad.placementId = "placement";
        // Operation 5 reads the ad object's placementId.
        assertEquals("placement", new UnityAdsFunction(unity, 5).apply(list(ad), null));
        BannerView banner = new BannerView(context, "banner");
        BannerView.IListener bannerListener = new BannerView.IListener() {
        };
        // Operation 7 attaches the listener to the banner.
        new UnityAdsFunction(unity, 7).apply(list(banner, bannerListener), null);
        // Operation 11 returns the listener that operation 7 stored, so this check depends on the
        // call above.
        assertSame(bannerListener, new UnityAdsFunction(unity, 11).apply(list(banner), null));
        // Operation 13 returns the string the banner was constructed with.
        assertEquals("banner", new UnityAdsFunction(unity, 13).apply(list(banner), null));
        AppLovinNativeAdImpl nativeAd = new AppLovinNativeAdImpl();
        nativeAd.iconUri = Uri.parse("https://ads.example/icon.png");
        AppLovinHolder appLovin = new AppLovinHolder("applovin");
        // Operation 6 returns the native ad's icon Uri, the same instance set on it.
        assertSame(nativeAd.iconUri, new AppLovinAdFunction(appLovin, 6).apply(list(nativeAd), null));
        // the rewarded and banner tests of an AppLovin ad
        AppLovinAd appLovinAd = new AppLovinAd();
        // Operation 15 tests for a rewarded ad: false for a default ad and for a null argument,
        // true once the type is INCENTIVIZED.
        assertEquals(false, new AppLovinAdFunction(appLovin, 15).apply(list(appLovinAd), null));
        assertEquals(false, new AppLovinAdFunction(appLovin, 15).apply(list((Object) null), null));
        appLovinAd.type = AppLovinAdType.INCENTIVIZED;
        assertEquals(true, new AppLovinAdFunction(appLovin, 15).apply(list(appLovinAd), null));
        // Operation 16 tests for a banner-sized ad: false while the size is unset, true after it
        // becomes MREC.
        assertEquals(false, new AppLovinAdFunction(appLovin, 16).apply(list(appLovinAd), null));
        appLovinAd.size = AppLovinAdSize.MREC;
        assertEquals(true, new AppLovinAdFunction(appLovin, 16).apply(list(appLovinAd), null));
        AdProvider google = new AdProvider("google");
        AdManagerAdView adView = new AdManagerAdView(context);
        adView.adUnitId = "unit";
        // AdUnitIdFunction reads the view's adUnitId field.
        assertEquals("unit", new AdUnitIdFunction(google).apply(list(adView), null));
        NativeAppInstallAdView installView = new NativeAppInstallAdView(context);
        installView.iconView = new View(context);
        // IconViewFunction returns the install view's icon view, the same instance set on it.
        assertSame(installView.iconView, new IconViewFunction(google).apply(list(installView), null));
        Ad hyBidAd = new Ad();
        AdData meta = new AdData("creative");
        hyBidAd.meta.add(meta);
        // AdMetaFunction returns the meta entry of the ad that matches the second argument, here
        // the entry built with "creative".
        assertSame(meta, new AdMetaFunction(new AdDataProvider("hybid")).apply(list(hyBidAd, "creative"), null));
    }

    @Test
    public void scriptsHookAdNetworkSdks() {
        UnityAdsHolder unity = new UnityAdsHolder("unity");
        IUnityAdsListener unityListener = new IUnityAdsListener() {
        };
        // The registrar adds the listener to the SDK's static list, and the setter records it so
        // that operation 3 can return it.
        new UnityListenerRegistrar(unity).apply(list(unityListener), null);
        new UnityListenerSetter(unity).apply(list(unityListener), null);
        // The listener must be in the static list after registering.
        assertTrue(UnityAds.listeners.contains(unityListener));
        assertSame(unityListener, new UnityAdsFunction(unity, 3).apply(list(), null));
        // The remover takes the listener back out of the static list.
        new UnityListenerRemover(unity).apply(list(unityListener), null);
        assertFalse(UnityAds.listeners.contains(unityListener));

        // the module finds the function registered under the name StringFog gives
        ImpressionSource impressions = new ImpressionSource("levelplay");
        LevelPlayImpressionDataListener levelPlayListener = new LevelPlayImpressionDataListener() {
        };
        // Dispatching by name through the module's call has the same effect as calling a registrar
        // directly: the listener ends up in the SDK's static list.
        impressions.call(null, StringFog.decrypt("", ""), list(levelPlayListener), null, null);
        assertTrue(LevelPlay.impressionDataListeners.contains(levelPlayListener));
        ImpressionDataListener ironSourceListener = new ImpressionDataListener() {
        };
        // The registrar on the impression module adds the listener to IronSource's static
        // impression-data list.
        new IronSourceImpressionRegistrar(impressions).apply(list(ironSourceListener), null);
        assertTrue(IronSource.impressionDataListeners.contains(ironSourceListener));

        AppLovinHolder appLovin = new AppLovinHolder("applovin");
        AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog();
        AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
        };
        // Operation 7 sets the click listener on the interstitial dialog.
        new AppLovinAdFunction(appLovin, 7).apply(list(dialog, clickListener), null);
        assertSame(clickListener, dialog.adClickListener);
        // Operation 10 subscribes the id "subscriber" to "topic" on the context's communicator;
        // the end of the test reads it back from the subscriber list.
        new AppLovinAdFunction(appLovin, 10).apply(list(context, "subscriber", "topic"), null);
        // Operation 14 returns the broadcast manager for the context, which is used by the
        // register and unregister calls that follow.
        AppLovinBroadcastManager manager = (AppLovinBroadcastManager) new AppLovinAdFunction(appLovin, 14).apply(list(context), null);
        AppLovinBroadcastManager.Receiver receiver = new AppLovinBroadcastManager.Receiver() {
        };
        IntentFilter filter = new IntentFilter("action");
        // Operation 13 registers the receiver with the filter, which is stored as the receiver's
        // map value.
        new AppLovinAdFunction(appLovin, 13).apply(list(manager, receiver, filter), null);
        assertSame(filter, manager.receivers.get(receiver));
        // Operation 12 unregisters the receiver, removing its key from the map.
        new AppLovinAdFunction(appLovin, 12).apply(list(manager, receiver), null);
        assertFalse(manager.receivers.containsKey(receiver));
        List subscribers = AppLovinCommunicator.getInstance(context).subscribers.get("topic");
        assertEquals("subscriber", ((AppLovinCommunicatorSubscriber) subscribers.get(0)).getCommunicatorId());

        ChartboostDelegate delegate = new ChartboostDelegate() {
        };
        // The wrapper returns an adapter object that holds the original delegate, rather than the
        // delegate itself.
        assertSame(delegate, ((ChartboostDelegateAdapter) new ChartboostDelegateWrapper(new ChartboostHolder("cb")).apply(list(delegate), null)).delegate);

        InterstitialAd interstitial = new InterstitialAd();
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        };
        // The binder takes the interstitial and the listener, and sets the listener on the
        // interstitial.
        new InterstitialListenerBinder(new FacebookAdapter("fb")).apply(list(interstitial, interstitialListener), null);
        assertSame(interstitialListener, interstitial.adListener);

        AdManagerAdView adView = new AdManagerAdView(context);
        AdListener adListener = new AdListener() {
        };
        // The function sets the listener on the ad view, which getAdListener then returns.
        new SetAdManagerListenerFunction(new AdProvider("google")).apply(list(adView, adListener), null);
        assertSame(adListener, adView.getAdListener());
    }

    @Test
    public void weakViewMapTellsHostOfEveryView() {
        // old is seeded into the map the WeakViewMap starts from, and added is put afterwards, so
        // both paths that report a view are covered.
        View old = new View(context);
        View added = new View(context);
        WeakHashMap existing = new WeakHashMap();
        existing.put(old, new WeakReference(old));
        ArrayList told = new ArrayList();
        // The callback receives args with the view first. It fires for each view already in
        // existing when the map is built, and again on each put, so told lists old and then added.
        Map map = new WeakViewMap((listener, ctx, method, args) -> told.add(args[0]), existing, null);
        map.put(added, new WeakReference(added));
        assertEquals(list(old, added), told);
        // The seeded entry is kept alongside the new one, giving size 2.
        assertEquals(2, map.size());
    }

    @Test
    public void adapterPresenceCheck() {
        // Every adapter in every group of keyMap must be detected as present and must have an
        // enabled AdInstance.
        for (Object group : AdapterLoader.keyMap.values()) {
            for (Object adapter : (List) group) {
                assertTrue(AdapterLoader.isClassAvailable((AdNetworkAdapter) adapter));
                assertTrue(((AdNetworkAdapter) adapter).getAdInstance().isEnabled());
            }
        }
        // Adapters built outside keyMap are checked the same way.
        for (AdNetworkAdapter adapter : new AdNetworkAdapter[]{new VungleAdapter(0), new FirstGroupAdapter(0), new GoogleMobileAdsAdapter()}) {
            assertTrue(AdapterLoader.isClassAvailable(adapter));
        }
        // getAdapterClass throws NoClassDefFoundError, the error the runtime raises when a
        // referenced class cannot be loaded.
        AdNetworkAdapter absent = new AdNetworkAdapter() {
            public String getNetworkName() {
                return "absent";
            }

            public AdInstance getAdInstance() {
                return null;
            }

            public Class getAdapterClass() {
                throw new NoClassDefFoundError("com/absent/Sdk");
            }

            public String getClassName() {
                return "com.absent.Sdk";
            }
        };
        // isClassAvailable must return false for this adapter rather than let the error propagate.
        assertFalse(AdapterLoader.isClassAvailable(absent));
    }

    @Test
    public void scriptCallsModuleFunctionInAConfiguredSlot() throws Exception {
        SdkServer server = new SdkServer();
        AdQualityManager manager = new AdQualityManager(new RequestManager(context, null, server.baseUrl()), null, "key", null, null);
        // request returns the success flag passed to the manager's callback.
        assertEquals(true, request(manager, new AppLovinAdapter()));
        TrackingManager session = (TrackingManager) manager.sessions.get(0);
        // Waits until the session holds two items. The server can be closed after that, because
        // the configuration has been received.
        await(() -> session.getItems().size() == 2);
        server.close();
        AdQualityBridge bridge = (AdQualityBridge) session.getItems().get(0);
        AppLovinAd ad = new AppLovinAd();
        // videoAd is set on the ad given to the script, and the script must then evaluate to true.
        ad.videoAd = true;
        // m = <the AppLovin module, under its hidden name>; m.f(ad), with f a hidden name of its functions
        BlockNode script = new BlockNode(list(
                new DeclareStatement(list(new NamedFieldWrapper(new NamedFieldAccessor("m"), new NamedFieldAccessor("")))),
                new ExprStatement(new InvokeExpr(new NamedFieldAccessor("m"), "", null, list(new ConstantExpr(ad))), true)), (byte) 1);
        // The block's returned statement yields the module function's result for the ad.
        assertEquals(true, script.runWith(bridge.context, bridge).value);
    }

    @Test
    public void timeoutFailsOnlyAnUnansweredRequest() throws Exception {
        SdkServer server = new SdkServer();
        // Both EventLoggers are registered on one tracker under the instance names the two
        // requests use, so each request's outcome lands on its own logger.
        ImpressionTracker tracker = new ImpressionTracker(0);
        EventLogger answered = new EventLogger("answered");
        EventLogger unanswered = new EventLogger("unanswered");
        tracker.networkLoggers.put("answered", answered);
        tracker.networkLoggers.put("unanswered", unanswered);
        new AdQualityManager(new RequestManager(context, null, server.baseUrl()), null, "key", tracker, null)
                .startRequest(context, "token", "answered", new VungleAdapter(0), null);
        await(() -> answered.completedAt > 0);
        // Closing the server before the second request leaves that request unanswered, so only its
        // timeout can end it.
        server.close();
        new AdQualityManager(new RequestManager(context, null, server.baseUrl()), null, "key", tracker, null)
                .startRequest(context, "token", "unanswered", new VungleAdapter(0), null);
        // both timeouts have run once the later one has failed its request
        await(() -> unanswered.status == NullSignal.FAILED);
        assertEquals(NullSignal.FAILED, unanswered.status);
        // The answered logger must not be marked FAILED even after its own timeout has fired.
        assertNotEquals(NullSignal.FAILED, answered.status);
    }

    /**
     * Polls done every 20 ms for up to 5000 ms of wall time, idling the main looper by 100 ms per
     * round so that posted tasks and delayed timeouts run. It returns without error when time runs
     * out, so each caller asserts afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Starts a request and waits for its callback. If the callback never arrives within await's
     * limit, the null initial value is returned and the caller's assertion fails.
     */
    static Boolean request(AdQualityManager manager, AdNetworkAdapter adapter) throws Exception {
        Boolean[] result = new Boolean[1];
        manager.startRequest(RuntimeEnvironment.getApplication(), "token", "instance", adapter, success -> result[0] = success);
        // The one-element array lets the callback lambda store its result, since a captured local
        // would have to be effectively final.
        await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void networkRequestMadeAndResultReported() throws Exception {
        AdNetworkAdapter adapter = new VungleAdapter(0);
        SdkServer server = new SdkServer();
        AdQualityManager manager = new AdQualityManager(new RequestManager(context, null, server.baseUrl()), null, "key", null, null);
        assertEquals(true, request(manager, adapter));
        // Exactly one request reached the server.
        assertEquals(1, server.received().size());
        TrackingManager session = (TrackingManager) manager.sessions.get(0);
        // The session's config is named after the adapter's network and holds the two slots the
        // server answered with.
        assertEquals(adapter.getNetworkName(), session.config.name);
        assertEquals(2, session.config.getSlots().size());
        // a batch of network groups: each present adapter's request is made in turn (here answered from the cache)
        manager.sendBatch(context, new LinkedHashMap(AdapterLoader.keyMap), new BatchCallback(manager));
        // manager is reassigned below, so the lambda captures this effectively final copy.
        AdQualityManager batch = manager;
        await(() -> batch.sessions.size() == 2);
        // The batch must leave exactly two sessions.
        assertEquals(2, manager.sessions.size());
        server.close();
        // no answer: the request times out and fails
        manager = new AdQualityManager(new RequestManager(context, null, server.baseUrl()), null, "key", null, null);
        assertEquals(false, request(manager, adapter));
        // A failed request keeps no session.
        assertTrue(manager.sessions.isEmpty());
    }
}
