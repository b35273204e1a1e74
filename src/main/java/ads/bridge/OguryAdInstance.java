/*
 * Describes the Ogury SDK to the bridge. It reports the SDK version and supplies interstitial and
 * rewarded callback handlers keyed by name. It also resolves string keys to the SDK's classes
 * through findClass, so callers can name Ogury types without referring to them directly. Unknown
 * keys resolve to null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdInstance extends AdInstance {
    /**
     * Keys for the two callback handlers that getAdapterMap returns.
     */
    public static final String KEY_INTERSTITIAL_CALLBACK = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_CALLBACK = StringFog.decrypt("", "");
    /**
     * This key and KEY_INTERSTITIAL_ACTIVITY_ALT both resolve to InterstitialActivity.
     */
    public static final String KEY_INTERSTITIAL_ACTIVITY = StringFog.decrypt("",
            "");
    public static final String KEY_INTERSTITIAL_ACTIVITY_ALT = StringFog.decrypt("", "");
    /**
     * Keys that findClass matches, each resolving to one Ogury class.
     */
    public static final String KEY_OGURY_SDK = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_AD = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_AD_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_REWARD = StringFog.decrypt("", "");

    @Override
    public final String getSdkVersion() {
        // Any Throwable from the SDK call, including a linkage error, yields null instead of
        // propagating.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public final HashMap getAdapterMap() {
        // Every call builds a new map and new handlers, each handler bound to this instance.
        HashMap hashMap = new HashMap();
        InterstitialCallbackHandler interstitialHandler = new InterstitialCallbackHandler(this);
        hashMap.put(KEY_INTERSTITIAL_CALLBACK, interstitialHandler);
        RewardedCallbackHandler rewardedHandler = new RewardedCallbackHandler(this);
        hashMap.put(KEY_REWARDED_CALLBACK, rewardedHandler);
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        int index;
        // Two-stage string switch. The first switch matches the hash code and confirms with
        // equals, setting an index; the second maps that index to a class. An unmatched hash, or a
        // hash match whose equals fails, leaves -1 and so returns null. Each case constant must
        // equal the hashCode of its decoded key, so changing a key string without updating its
        // case makes that lookup return null.
        switch (str.hashCode()) {
            case -1704786309:
                if (str.equals(KEY_INTERSTITIAL_ACTIVITY_ALT)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -734879533:
                if (str.equals(KEY_REWARD)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (str.equals(KEY_OGURY_SDK)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 82913255:
                if (str.equals(KEY_INTERSTITIAL_AD_LISTENER)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 186993737:
                if (str.equals(KEY_REWARDED_AD_LISTENER)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1169123445:
                if (str.equals(KEY_REWARDED_AD)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1789379091:
                if (str.equals(KEY_INTERSTITIAL_AD)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1866202823:
                if (str.equals(KEY_INTERSTITIAL_ACTIVITY)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 and 1 both map to InterstitialActivity.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    public OguryAdInstance(String str) {
        super(str);
    }
}
