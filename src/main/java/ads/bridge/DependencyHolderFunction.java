/*
 * Function that ignores its arguments and context and returns the HyprMX DependencyHolder
 * singleton.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderFunction implements Function {
    public final DependencyHolderOwner holderSource;

    public DependencyHolderFunction(DependencyHolderOwner holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object apply(ArrayList params, CallContext context) {
        // The same shared object is returned on every call.
        return DependencyHolder.INSTANCE;
    }
}
