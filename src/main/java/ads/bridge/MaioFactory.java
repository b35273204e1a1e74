/*
 * Script-callable function that installs args[0] as the listener through the static
 * MaioAds.setMaioAdsListener; it returns null.
 */
package ads.bridge;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import java.util.ArrayList;

public final class MaioFactory implements Function {
    public final MaioAdapter owner;

    public MaioFactory(MaioAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        // Fails with NullPointerException when owner is null.
        this.owner.getClass();
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
        return null;
    }
}
