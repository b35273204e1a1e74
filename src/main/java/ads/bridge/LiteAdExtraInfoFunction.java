/*
 * Function that returns getExtraInfo() of the LiteAbstractAD passed as argument 0, with no check
 * before the cast.
 */
package ads.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class LiteAdExtraInfoFunction implements Function {
    public final GdtAdInstance adSource;

    public LiteAdExtraInfoFunction(GdtAdInstance adSource) {
        this.adSource = adSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        LiteAbstractAD ad = (LiteAbstractAD) params.get(0);
        return ad.getExtraInfo();
    }
}
