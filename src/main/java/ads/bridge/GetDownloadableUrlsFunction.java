package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class GetDownloadableUrlsFunction implements AnnotationProcessor {
    public final CampaignSource host;

    public GetDownloadableUrlsFunction(CampaignSource host) {
        this.host = host;
    }

    @Override
    public final Object process(ArrayList args, CallContext callCtx) {
        Advertisement advertisement = (Advertisement) args.get(0);
        return advertisement.getDownloadableUrls();
    }
}
