/*
 * Ad instance for the AppLovin SDK that reports the SDK's version and exposes eighteen named
 * functions. All of them are AppLovinAdFunction objects sharing this holder and told apart only by
 * an index from 0 to 17. findClass resolves nothing and returns null for every name.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashMap;

public final class AppLovinHolder extends AdInstance {
    @Override
    public final String getSdkVersion() {
        return AppLovinSdk.sdkVersion;
    }

    @Override
    public final HashMap getAdapterMap() {
        // A new map is built on each call, so one caller's changes never reach another.
        HashMap hashMap = new HashMap();
        // The index, not the class, picks the behavior; keys must stay distinct, since a repeated
        // key in HashMap.put would replace an earlier function and lose that index.
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 0));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 1));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 2));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 3));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 4));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 5));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 6));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 7));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 8));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 9));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 10));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 11));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 12));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 13));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 14));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 15));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 16));
        hashMap.put(StringFog.decrypt("", ""), new AppLovinAdFunction(this, 17));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        return null;
    }

    /**
     * The string goes unchanged to AdInstance.
     */
    public AppLovinHolder(String str) {
        super(str);
    }
}
