/*
 * Script-callable function that ignores its arguments and context and returns Chartboost's current
 * delegate.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class DelegateProvider implements Function {
    public final ChartboostHolder owner;

    public DelegateProvider(ChartboostHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext context) {
        // Throws NullPointerException when owner is null.
        this.owner.getClass();
        return Chartboost.getDelegate();
    }
}
