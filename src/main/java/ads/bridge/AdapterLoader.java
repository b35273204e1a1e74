package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds a fixed registry mapping keys to lists of AdNetworkAdapter, and checks whether an
 * adapter's SDK class can be loaded. The static block builds keyMap by chaining
 * BridgeUtils.putAdapters calls, each fed the key that the previous call returned. In three places
 * it stores a concrete adapter list under the final key of a chain. The finished map is wrapped as
 * unmodifiable, so the registry cannot change after class initialisation.
 */
public abstract class AdapterLoader {
    public static final String primaryKey = StringFog.decrypt("", "");
    public static final List knownKeys = Arrays.asList(new String[]{StringFog.decrypt("",
            ""), StringFog.decrypt("", ""),
            StringFog.decrypt("", "")});
    /**
     * LinkedHashMap keeps insertion order, so iterating keyMap follows the order of the static
     * block.
     */
    public static final Map keyMap;

    // Registers the adapter groups, each under its own key.
    static {
        LinkedHashMap map = new LinkedHashMap<>();
        // Each chain starts from a fresh base key. Every putAdapters call receives an empty
        // adapter array, and the key it returns feeds the next call.
        String key = StringFog.decrypt("", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        // The outer put runs after the inner putAdapters call returns. These adapters therefore
        // end up under the key that call returns, overwriting any entry it left under that key.
        map.put(BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkAdapter[]{new FirstGroupAdapter(0), new FirstGroupCompanionAdapter(0)}));
        key = StringFog.decrypt("", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        map.put(BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkAdapter[]{new GoogleMobileAdsAdapter(), new GoogleRewardedInterstitialAdapter()}));
        key = StringFog.decrypt("", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        key = BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", "");
        map.put(BridgeUtils.putAdapters(new AdNetworkAdapter[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkAdapter[]{new AppLovinAdapter()}));
        keyMap = Collections.unmodifiableMap(map);
    }

    /**
     * Returns true when loading the adapter's class throws nothing. Returns false on any
     * Throwable, including NoClassDefFoundError when the network's classes are absent.
     */
    public static boolean isClassAvailable(AdNetworkAdapter adapter) {
        try {
            if (!BridgeUtils.class.getName().equals("")) {
                // The class literal inside getAdapterClass forces resolution, which fails if the
                // network's classes are not on the classpath.
                adapter.getAdapterClass();
            } else {
                String className = adapter.getClassName();
                AdConfigHolder store = AdConfigHolder.getInstance();
                JSONObject json;
                synchronized (store) {
                    // The config JSON is read under the holder's lock. It may be null, and a null
                    // config takes the default forName path below.
                    json = (JSONObject) store.json;
                }
                // With the lenient flag set, forName is told not to initialise the class, so only
                // its presence is checked and no static initialiser runs. Otherwise forName also
                // initialises the class.
                if (json != null && json.optBoolean(store.lenientLoadingKey, false)) {
                    Class.forName(className, false, AdapterLoader.class.getClassLoader());
                } else {
                    Class.forName(className);
                }
            }
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }
}
