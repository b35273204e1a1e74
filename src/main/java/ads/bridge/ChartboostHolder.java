/*
 * Ad instance for the Chartboost SDK: reports its version and maps four names to functions bound
 * to this instance for the app name, location and the SDK delegate. findClass returns null for
 * every name.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class ChartboostHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return Chartboost.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A fresh map on each call.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AppNameFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new LocationFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new DelegateProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new ChartboostDelegateWrapper(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public ChartboostHolder(String instanceId) {
        super(instanceId);
    }
}
