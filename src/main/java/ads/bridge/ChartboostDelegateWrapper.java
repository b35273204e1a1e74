/*
 * Function that wraps the delegate passed as first argument in a ChartboostDelegateAdapter and
 * returns the adapter.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper implements Function {
    public final ChartboostHolder holder;

    public ChartboostDelegateWrapper(ChartboostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(ArrayList arguments, CallContext context) {
        ChartboostDelegate delegate = (ChartboostDelegate) arguments.get(0);
        // Throws NullPointerException if holder is null; the result is discarded.
        holder.getClass();

        return new ChartboostDelegateAdapter(delegate);
    }
}
