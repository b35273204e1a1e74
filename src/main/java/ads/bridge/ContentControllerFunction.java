/*
 * Function adapter that takes an InneractiveUnitController as its first argument and returns its
 * selected content controller. An argument of another type fails with ClassCastException.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerFunction implements Function {
    public final NamedAdInstance owner;

    public ContentControllerFunction(NamedAdInstance owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(ArrayList args, CallContext callContext) {
        Object controller = args.get(0);
        this.owner.getClass();
        return ((InneractiveUnitController)controller).getSelectedContentController();
    }
}
