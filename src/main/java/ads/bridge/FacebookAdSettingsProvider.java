/*
 * Describes the Facebook ads SDK adapter. getAdapterClass refers to AdSettings directly, so
 * resolving it fails when that SDK is missing. getAdInstance builds a new FacebookAdapter on every
 * call.
 */
package ads.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FacebookAdSettingsProvider extends AdNetworkAdapter {

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return AdSettings.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdInstance getAdInstance() {
        return new FacebookAdapter(StringFog.decrypt("", ""));
    }
}
