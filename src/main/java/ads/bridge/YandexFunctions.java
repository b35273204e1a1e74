/*
 * Returns MobileAds.sdkVersion as its SDK version and offers a table of four script-callable
 * functions, each of which keeps this instance as its owner; findClass never resolves a class, so
 * lookups by name always get null.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class YandexFunctions extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return MobileAds.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on each call, so a caller's changes to it never show up in later
        // calls.
        HashMap hashMap = new HashMap();
        hashMap.put(StringFog.decrypt("", ""), new AdInfoReader(this));
        hashMap.put(StringFog.decrypt("", ""), new ImpressionRawDataFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new MediaFileUrlFunction(this));
        hashMap.put(StringFog.decrypt("", ""), new YandexRewardAmountFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    public YandexFunctions(String str) {
        super(str);
    }
}
