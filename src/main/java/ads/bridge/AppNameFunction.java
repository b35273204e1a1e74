package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameFunction implements Function {
    public final ChartboostFunctions owner;

    public AppNameFunction(ChartboostFunctions owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CBInPlay play = (CBInPlay) arrayList.get(0);
        this.owner.getClass();
        return play.getAppName();
    }
}
