package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdResponsePlacementIdFunction implements Function {
    public final InMobiAdSource placementSource;

    public AdResponsePlacementIdFunction(InMobiAdSource placementSource) {
        this.placementSource = placementSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        AdResponse response = (AdResponse) params.get(0);
        return response.getPlacementId();
    }
}
