/*
 * AdInstance for Vungle that reports VungleApiClient.sdkVersion and maps two StringFog keys to an
 * app-id provider and a downloadable-URL function. A fresh map is built on every call, and
 * findClass always returns null.
 */
package ads.bridge;

import com.vungle.ads.internal.network.VungleApiClient;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class VungleBanner extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return VungleApiClient.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AppIdProvider(this));
        hashMap.put(StringFog.decrypt("", ""), new GetDownloadableUrlsFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public VungleBanner(String str) {
        super(str);
    }
}
