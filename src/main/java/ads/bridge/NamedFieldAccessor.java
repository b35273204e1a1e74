/*
 * Expression node that resolves a normalized name. It first looks the name up in the AdContext,
 * and if that lookup throws, it falls back to the function of that name on the bridge's ad unit.
 * When neither gives a result, a MediationException wraps the original lookup failure.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedFieldAccessor extends Expr {
    public final String path;

    public NamedFieldAccessor(String str) {
        // The name is normalized once here, so equals, hashCode, toString and both lookups all use
        // the normalized form.
        this.path = NameSanitizer.normalize(str);
    }

    @Override
    public final ObjectValue evaluate(AdContext adContext, AdQualityBridge bridge) {
        String str = this.path;
        try {
            return new ObjectValue(adContext.lookup(str));
        } catch (Exception e) {
            // Only an exception triggers the fallback; a lookup that returns null yields an
            // ObjectValue holding null.
            CallNode callNode;
            if (str != null) {
                callNode = bridge.adUnit.findFunction(str);
            } else {
                callNode = null;
            }
            if (callNode != null) {
                return new ObjectValue(callNode);
            }
            throw new MediationException(bridge, adContext, BaseEventHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Unlike hashCode, this comparison assumes path is not null.
        return this.path.equals(((NamedFieldAccessor) obj).path);
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
