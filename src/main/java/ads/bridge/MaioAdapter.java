/*
 * Supplies Maio SDK details to the adapter framework. getSdkVersion asks MaioAds directly, and
 * getAdapterMap returns a map with one MaioFactory under a fixed key. findClass maps fixed key
 * strings to Maio classes: a first switch narrows by string hash and confirms with equals to pick
 * an index, and a second switch turns that index into a class. Each activity class has two keys,
 * and any other name yields null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdInstance {
    /**
     * These keys are fixed strings. The hash cases in findClass must equal the hashCode of these
     * values, so changing a key also means updating its case, or the key silently stops matching.
     */
    public static final String factoryKey = StringFog.decrypt("", "");
    public static final String maioAdsKey = StringFog.decrypt("", "");
    public static final String instanceKey = StringFog.decrypt("", "");
    public static final String listenerKey = StringFog.decrypt("", "");
    public static final String listenerInterfaceKey = StringFog.decrypt("", "");
    public static final String fullscreenActivityKey = StringFog.decrypt("", "");
    public static final String fullscreenActivityAltKey = StringFog.decrypt("",
            "");
    public static final String htmlActivityKey = StringFog.decrypt("", "");
    public static final String htmlActivityAltKey = StringFog.decrypt("",
            "");

    @Override
    public final String getSdkVersion() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        // A new factory bound to this adapter is made on every call, so each returned map is
        // independent.
        MaioFactory maioFactory = new MaioFactory(this);
        hashMap.put(factoryKey, maioFactory);
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        char c;
        // A null name throws NullPointerException here. Strings can share a hash, so each case
        // also checks equals; a hash match with different text sets 65535, which the second switch
        // treats as no match.
        switch (str.hashCode()) {
            case -1799290762:
                if (str.equals(maioAdsKey)) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1455130644:
                if (str.equals(fullscreenActivityAltKey)) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -1303622385:
                if (str.equals(listenerInterfaceKey)) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -1069735125:
                if (str.equals(instanceKey)) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -278703286:
                if (str.equals(listenerKey)) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 357386522:
                if (str.equals(htmlActivityKey)) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1819361677:
                if (str.equals(fullscreenActivityKey)) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1914325723:
                if (str.equals(htmlActivityAltKey)) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Indices 1 and 2 both give AdFullscreenActivity, and 3 and 4 both give
        // HtmlBasedAdActivity, so either key of a pair resolves to the same class.
        switch (c) {
            case 0:
                return MaioAds.class;
            case 1:
                return AdFullscreenActivity.class;
            case 2:
                return AdFullscreenActivity.class;
            case 3:
                return HtmlBasedAdActivity.class;
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            // A name that matches no key, including a hash collision, returns null rather than
            // throwing.
            default:
                return null;
        }
    }

    /**
     * The name is passed unchanged to AdInstance.
     */
    public MaioAdapter(String str) {
        super(str);
    }
}
