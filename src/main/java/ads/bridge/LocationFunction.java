package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class LocationFunction implements Function {
    public final ChartboostFunctions owner;

    public LocationFunction(ChartboostFunctions owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CBInPlay play = (CBInPlay) arrayList.get(0);
        this.owner.getClass();
        return play.getLocation();
    }
}
