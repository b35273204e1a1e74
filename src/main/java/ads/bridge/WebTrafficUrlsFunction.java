/*
 * Function that casts argument 0 to a HyprMX WebTrafficObject and returns its public urls field
 * directly.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsFunction implements Function {
    public final DependencyHolderOwner owner;

    public WebTrafficUrlsFunction(DependencyHolderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        WebTrafficObject object = (WebTrafficObject) arrayList.get(0);
        // This dereferences owner, so a null owner throws NullPointerException before the field is
        // read.
        this.owner.getClass();
        return object.urls;
    }
}
