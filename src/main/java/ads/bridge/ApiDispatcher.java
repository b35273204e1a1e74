/*
 * Resolves a named function in the AdContext and calls it, choosing the calling form by the
 * resolved object's type.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ApiDispatcher {
    public final Object handleCall(AdQualityBridge bridge, String name, ArrayList args, CallContext callContext, AdContext adContext) {
        Object function;
        try {
            function = adContext.lookup(name);
        } catch (NoSuchFieldException e) {
            // A name the context cannot resolve becomes a MediationException with the lookup
            // failure as its cause.
            throw new MediationException(bridge, adContext, name, e);
        }
        if (function instanceof Function) {
            return ((Function) function).apply(args, callContext);
        }
        if (function instanceof NativeFunction) {
            return ((NativeFunction) function).call(bridge, name, args, callContext, adContext);
        }
        // A resolved object that is neither kind also fails, with no cause.
        throw new MediationException(bridge, adContext, name, null);
    }
}
