/*
 * Exposes a fixed set of AppLovin SDK calls through the shared Function interface, one operation
 * per instance: the int kind given to the constructor picks the branch of apply that runs. Callers
 * pass arguments as a positional ArrayList, and each branch casts the entries it needs to the
 * expected SDK type. It then calls one getter or setter on it and returns the result, or null for
 * setters. Every branch first calls getClass on the owner, which throws NullPointerException when
 * the function was built without a holder. Kinds 0 to 16 have their own branches, and any other
 * value falls through to the video-ad check.
 */
package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class AppLovinAdFunction implements Function {
    /**
     * Selects the branch of apply and is final, so a given instance always performs the same
     * operation.
     */
    public final int kind;

    /**
     * Holder this function belongs to; apply and the helpers only dereference it for the null
     * check and read none of its state.
     */
    public final AppLovinHolder owner;

    public AppLovinAdFunction(AppLovinHolder holder, int fnKind) {
        this.kind = fnKind;
        this.owner = holder;
    }

    /**
     * Kind 4 reads the numeric ad id from the AppLovinAd at args[0]; an argument of another type
     * fails with ClassCastException.
     */
    private final Object getAdIdNumber(ArrayList args, CallContext callContext) {
        AppLovinAd ad = (AppLovinAd) args.get(0);

        this.owner.getClass();

        return ad.getAdIdNumber();
    }

    /**
     * Kind 14 returns the AppLovinBroadcastManager for the Context at args[0]; kinds 12 and 13
     * take such a manager as their first argument to unregister or register receivers.
     */
    private final Object getBroadcastManager(ArrayList args, CallContext callContext) {
        Context context = (Context) args.get(0);

        this.owner.getClass();

        AppLovinBroadcastManager manager = AppLovinBroadcastManager.getInstance(context);

        return manager;
    }

    /**
     * Reached for every kind outside 0 to 16, returning whether the AppLovinAd at args[0] is a
     * video ad.
     */
    private final Object isVideoAd(ArrayList args, CallContext callContext) {
        AppLovinAd ad = (AppLovinAd) args.get(0);

        this.owner.getClass();

        return ad.isVideoAd();
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        // Example: an instance with kind 15 and args [ad] returns true only when ad is non-null
        // and its type equals INCENTIVIZED, while kind 99 with the same args reaches default and
        // returns ad.isVideoAd().
        switch (this.kind) {
            case 0:
                // Kind 0 expects a mediation MaxAd rather than an AppLovinAd and returns its
                // creative id.
                MaxAd maxAd = (MaxAd) args.get(0);

                this.owner.getClass();

                return maxAd.getCreativeId();
            case 1:
                AppLovinAd ad_1 = (AppLovinAd) args.get(0);

                this.owner.getClass();

                return ad_1.getZoneId();
            case 2:
                AppLovinAd ad_2 = (AppLovinAd) args.get(0);

                this.owner.getClass();

                return ad_2.getType();
            case 3:
                AppLovinAd ad_3 = (AppLovinAd) args.get(0);

                this.owner.getClass();

                return ad_3.getSize();
            case 4:
                return getAdIdNumber(args, callContext);
            case 5:
                // Setter kinds 5, 7, 8, 12 and 13 take the target at args[0] and the listener or
                // receiver after it, and return null.
                AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);

                AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) args.get(1);

                this.owner.getClass();

                dialog.setAdVideoPlaybackListener(listener);

                return null;
            case 6:
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) args.get(0);

                this.owner.getClass();

                return nativeAd.getIconUri();
            case 7:
                AppLovinInterstitialAdDialog dialog_2 = (AppLovinInterstitialAdDialog) args.get(0);

                AppLovinAdClickListener listener_2 = (AppLovinAdClickListener) args.get(1);

                this.owner.getClass();

                dialog_2.setAdClickListener(listener_2);

                return null;
            case 8:
                AppLovinNativeAdImpl nativeAd_2 = (AppLovinNativeAdImpl) args.get(0);

                AppLovinNativeAdEventListener listener_3 = (AppLovinNativeAdEventListener) args.get(1);

                this.owner.getClass();

                nativeAd_2.setEventListener(listener_3);

                return null;
            case 9:
                AppLovinNativeAdImpl nativeAd_3 = (AppLovinNativeAdImpl) args.get(0);

                this.owner.getClass();

                return nativeAd_3.getMainImageUri();
            case 10:
                Context context = (Context) args.get(0);

                String subscriberName = (String) args.get(1);

                String topic = (String) args.get(2);

                this.owner.getClass();

                AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(context);

                // Kind 10 creates a new CommunicatorSubscriber named by args[1] on each call and
                // subscribes it to the topic in args[2] on the Context's communicator.
                CommunicatorSubscriber subscriber = new CommunicatorSubscriber(subscriberName);

                communicator.subscribe(subscriber, topic);

                return null;
            case 11:
                AppLovinCommunicatorMessage message = (AppLovinCommunicatorMessage) args.get(0);

                this.owner.getClass();

                return message.getMessageData();
            case 12:
                AppLovinBroadcastManager manager_2 = (AppLovinBroadcastManager) args.get(0);

                AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);

                this.owner.getClass();

                manager_2.unregisterReceiver(receiver);

                return null;
            case 13:
                AppLovinBroadcastManager manager_3 = (AppLovinBroadcastManager) args.get(0);

                AppLovinBroadcastManager.Receiver receiver_2 = (AppLovinBroadcastManager.Receiver) args.get(1);

                IntentFilter filter = (IntentFilter) args.get(2);

                this.owner.getClass();

                manager_3.registerReceiver(receiver_2, filter);

                return null;
            case 14:
                return getBroadcastManager(args, callContext);
            case 15:
                AppLovinAd ad_4 = (AppLovinAd) args.get(0);

                this.owner.getClass();

                // A null ad gives false instead of throwing, because && stops before getType is
                // called.
                return ad_4 != null && ad_4.getType().equals(AppLovinAdType.INCENTIVIZED);
            case 16:
                AppLovinAd ad_5 = (AppLovinAd) args.get(0);

                this.owner.getClass();

                // True only for the BANNER, LEADER or MREC size constants, compared by reference;
                // any other size, or a null ad, gives false.
                return ad_5 != null && (ad_5.getSize() == AppLovinAdSize.BANNER || ad_5.getSize() == AppLovinAdSize.LEADER || ad_5.getSize() == AppLovinAdSize.MREC);
            default:
                return isVideoAd(args, callContext);
        }
    }
}
