/*
 * Function that casts its first argument to ImpressionData and returns getRawData(); an empty
 * argument list or another argument type throws.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawDataFunction implements Function {
    public final YandexFunctions owner;

    public ImpressionRawDataFunction(YandexFunctions owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext ctx) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getRawData();
    }
}
