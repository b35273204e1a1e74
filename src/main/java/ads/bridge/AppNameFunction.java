/*
 * Function that casts argument 0 to a Chartboost CBInPlay and returns its app name.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameFunction implements Function {
    public final ChartboostHolder owner;

    public AppNameFunction(ChartboostHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        CBInPlay play = (CBInPlay) arrayList.get(0);
        // This only dereferences owner, so a null owner throws NullPointerException before
        // getAppName runs.
        this.owner.getClass();
        return play.getAppName();
    }
}
