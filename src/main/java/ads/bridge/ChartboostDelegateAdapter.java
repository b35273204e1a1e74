/*
 * ChartboostDelegate subclass that keeps a reference to another delegate it was built with.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateAdapter extends ChartboostDelegate {
    public final ChartboostDelegate delegate;

    public ChartboostDelegateAdapter(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }
}
