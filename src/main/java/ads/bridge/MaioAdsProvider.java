/*
 * Describes the Maio SDK adapter. getAdapterClass names MaioAds directly, so resolving it fails
 * without that SDK. getAdInstance builds a fresh MaioAdapter on each call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdsProvider extends AdNetworkAdapter {

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }
    @Override
    public final Class getAdapterClass() {
        return MaioAds.class;
    }
    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }
    @Override
    public final AdInstance getAdInstance() {
        return new MaioAdapter(StringFog.decrypt("", ""));
    }
}
