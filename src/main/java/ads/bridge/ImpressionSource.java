/*
 * An AdInstance for the IronSource SDK: it reports IronSource's version and builds a new map of
 * five function objects, each bound to this instance, on every call. findClass does no lookup and
 * returns null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class ImpressionSource extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return IronSource.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new ImpressionDataReader(this));
        hashMap.put(StringFog.decrypt("", ""), new PlacementNameReader(this));
        hashMap.put(StringFog.decrypt("", ""), new ServerDataReader(this));
        hashMap.put(StringFog.decrypt("", ""), new IronSourceImpressionRegistrar(this));
        hashMap.put(StringFog.decrypt("", ""), new ImpressionListenerRegistrar(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    public ImpressionSource(String instanceId) {
        super(instanceId);
    }
}
