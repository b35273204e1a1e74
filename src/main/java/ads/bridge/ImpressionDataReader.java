/*
 * Function that returns getAllData() of the ImpressionData passed as first argument; a null
 * argument throws.
 */
package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataReader implements Function {
    public final ImpressionSource source;

    public ImpressionDataReader(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        ImpressionData data = (ImpressionData) arguments.get(0);
        // Fails fast with NullPointerException when source is null.
        source.getClass();

        return data.getAllData();
    }
}
