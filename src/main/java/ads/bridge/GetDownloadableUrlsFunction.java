/*
 * Function that casts its first argument to Advertisement and returns getDownloadableUrls(); an
 * empty argument list or another argument type throws.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class GetDownloadableUrlsFunction implements Function {
    public final VungleBanner host;

    public GetDownloadableUrlsFunction(VungleBanner host) {
        this.host = host;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callCtx) {
        Advertisement advertisement = (Advertisement) args.get(0);
        return advertisement.getDownloadableUrls();
    }
}
