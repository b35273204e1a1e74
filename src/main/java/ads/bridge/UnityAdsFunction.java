/*
 * Exposes Unity Ads SDK getters and one setter through the Function interface, with the int kind
 * chosen at construction selecting the branch of apply. Arguments arrive as a positional ArrayList
 * and are cast to the SDK type each branch expects. Kinds 2, 3 and 9 ignore them and read static
 * SDK state instead. Each branch null-checks the owner by calling getClass on it before touching
 * the SDK. Kind 4 maps an event name to a WebViewEventCategory, and any kind outside 0 to 12
 * returns the placement id of a BannerView.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class UnityAdsFunction implements Function {
    /**
     * Fixed per instance; kinds 2 and 9 both return ClientProperties.getGameId().
     */
    public final int kind;

    public final UnityAdsHolder owner;

    public UnityAdsFunction(UnityAdsHolder holder, int fnKind) {
        this.kind = fnKind;
        this.owner = holder;
    }

    /**
     * Kind 3 returns the globally registered UnityAds listener; args and callContext are not read.
     */
    private final Object getListener(ArrayList args, CallContext callContext) {
        this.owner.getClass();

        return UnityAds.getListener();
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        // Starts as null so kind 4 returns null for any name that matches no category below.
        WebViewEventCategory category = null;

        switch (this.kind) {
            case 0:
                DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0);

                this.owner.getClass();

                return event.getStringTagsMap();
            case 1:
                AdObject adObject = (AdObject) args.get(0);

                this.owner.getClass();

                // Builds a byte array from the tracking token; a null token makes this throw
                // NullPointerException.
                return adObject.getTrackingToken().toByteArray();
            case 2:
                this.owner.getClass();

                return ClientProperties.getGameId();
            case 3:
                return getListener(args, callContext);
            case 4:
                // A null eventKind throws NullPointerException at hashCode below.
                String eventKind = (String) args.get(0);

                this.owner.getClass();

                // Matches on the hash first and then confirms with equals, so a name that only
                // shares a hash with a known one leaves category null instead of picking the wrong
                // category.
                switch (eventKind.hashCode()) {
                    case -1810696374:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.LIFECYCLE;
                        }
                        break;
                    case -1166291365:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.STORAGE;
                        }
                        break;
                    case -276710660:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;
                    case -54373961:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.CONNECTIVITY;
                        }
                        break;
                    case 63879010:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.CACHE;
                        }
                        break;
                    case 1167718561:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.BROADCAST;
                        }
                        break;
                    case 1813675631:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.REQUEST;
                        }
                        break;
                    case 1815350732:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.RESOLVE;
                        }
                        break;
                    case 1926303783:
                        if (eventKind.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.ADUNIT;
                        }
                        break;
                }

                return category;
            case 5:
                AdObject adObject_2 = (AdObject) args.get(0);

                this.owner.getClass();

                return adObject_2.getPlacementId();
            case 6:
                AdObject adObject_3 = (AdObject) args.get(0);

                this.owner.getClass();

                return adObject_3.getOpportunityId();
            case 7:
                BannerView banner = (BannerView) args.get(0);

                BannerView.IListener listener = (BannerView.IListener) args.get(1);

                this.owner.getClass();

                // Kind 7 replaces the banner's listener with args[1] and returns null; kind 11
                // reads it back.
                banner.setListener(listener);

                return null;
            case 8:
                DiagnosticEventRequestOuterClass.DiagnosticEvent event_2 = (DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0);

                this.owner.getClass();

                return event_2.getPlacementId();
            case 9:
                this.owner.getClass();

                return ClientProperties.getGameId();
            case 10:
                // The cast is to UnityAdsLoadOptions, so options of any other subtype fail with
                // ClassCastException before getData runs.
                UnityAdsBaseOptions loadOptions = (UnityAdsLoadOptions) args.get(0);

                this.owner.getClass();

                return loadOptions.getData();
            case 11:
                BannerView banner_2 = (BannerView) args.get(0);

                this.owner.getClass();

                return banner_2.getListener();
            case 12:
                AdObject adObject_4 = (AdObject) args.get(0);

                this.owner.getClass();

                return adObject_4.getLoadOptions();
            // Any kind outside 0 to 12 lands here and returns the banner's placement id.
            default:
                BannerView banner_3 = (BannerView) args.get(0);

                this.owner.getClass();

                return banner_3.getPlacementId();
        }
    }
}
