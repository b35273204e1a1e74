package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantReader implements Function {
    public final VariantSource source;

    public ImpressionVariantReader(VariantSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        ImpressionData data = (ImpressionData) arguments.get(0);
        source.getClass();

        return data.getVariantId();
    }
}
