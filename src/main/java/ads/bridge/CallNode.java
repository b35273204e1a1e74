/*
 * Defines a named callable built from a JSON object: the constructor normalizes the name and
 * parameter names and compiles the body text through BaseEventHandler.buildBlock, logging any
 * failure and leaving body null. invoke and execute bind arguments to parameters by position, wrap
 * them in a new AdContext and run the body with the bridge. computeDepth walks the parent chain to
 * get the number that error reports carry in their RequestEntry, and caches it in depth.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import util.EventBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallNode {

    public final AdSlot config;
    public final String name;
    public final String[] paramNames;
    public final CallNode parent;
    public final BlockNode body;
    /**
     * -1 marks the depth as not yet computed; computeDepth replaces it on first use.
     */
    public int depth = -1;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public CallNode(final AdSlot config, final String s, final JSONObject jsonObject, final CallNode parent) {
        this.config = config;
        this.name = NameSanitizer.normalize(s);
        this.parent = parent;
        // Parameter names come from an optional array field; when it is absent the callable takes
        // no parameters.
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> names = null;
        if (optJSONArray != null) {
            names = new ArrayList<String>();
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final String paramName = NameSanitizer.normalize(optJSONArray.optString(i));
                // Entries that normalize to null are dropped, so later names shift down and
                // binding in execute follows the filtered order.
                if (paramName != null) {
                    names.add(paramName);
                }
            }
        }
        this.paramNames = names != null ? names.toArray(new String[0]) : new String[0];
        final String slotKey = config.key;
        final String slotName = config.name;
        BlockNode body = null;
        try {
            // The body source is read from a string field of the same JSON object.
            body = BaseEventHandler.buildBlock(slotKey, s, jsonObject.optString(StringFog.decrypt("", "")));
        }
        catch (CodedException errorWithCode) {
            final StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
            sb.append(this.name);
            sb.append(StringFog.decrypt("", ""));
            sb.append(this.computeDepth() + errorWithCode.code);
            sb.append(StringFog.decrypt("", ""));
            sb.append(errorWithCode.getMessage());
            final String string = sb.toString();
            final int depth = this.computeDepth();
            final RequestEntry requestEntry = new RequestEntry(slotKey, depth, slotName, s);
            new MediationException(string, requestEntry, errorWithCode).log(slotKey);
        }
        catch (Throwable t) {
            final StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
            sb.append(this.name);
            sb.append(StringFog.decrypt("", ""));
            sb.append(t.getMessage());
            final String string2 = sb.toString();
            final int depth2 = this.computeDepth();
            final RequestEntry requestEntry2 = new RequestEntry(slotKey, depth2, slotName, s);
            ErrorReporter.reportError(slotKey, string2, t, new MediationException(string2, requestEntry2, null));
        }
        this.body = body;
    }

    // depth is the parent's depth plus the size of the parent's body, cached after the first call
    public final int computeDepth() {
        if (this.depth == -1) {
            if (this.parent == null) {
                this.depth = 1;
                return this.depth;
            }
            final int v = this.parent.computeDepth();
            int n;
            if (this.parent.body != null) {
                n = this.parent.body.getWeight();
            }
            else {
                n = 1;
            }
            // Example: a root parent has depth 1, and if its body weighs 3, this node gets 1 + 3 +
            // 1 = 5. A parent without a body counts as weight 1.
            this.depth = v + n + 1;
        }
        return this.depth;
    }

    /**
     * Uses the caller's own parent as the new context's parent, so the callee sees the caller's
     * enclosing scope.
     */
    public final ObjectValue invoke(final AdContext caller, final AdQualityBridge bridge, final List args) {
        return this.execute(caller, caller.parent, bridge, args);
    }

    public final ObjectValue execute(final AdContext caller, final AdContext parent, final AdQualityBridge bridge, final List list) {
        final List<String> list2 = Arrays.asList(this.paramNames);
        HashMap values;
        // An arity mismatch is only reported, with both counts in the message. The body still
        // runs, with a null value map.
        if (list.size() != list2.size()) {
            ErrorReporter.reportError(bridge.getSdkVersionTag(),
                    this.name + StringFog.decrypt("", "") + list2.size()
                    + StringFog.decrypt("", "") + list.size(), null, null);
            values = null;
        }
        else {
            values = new HashMap();
            for (int i = 0; i < list.size(); ++i) {
                // Binding is by position, so if two parameter names are equal, the later argument
                // wins.
                values.put(list2.get(i), list.get(i));
            }
        }
        final AdContext adContext = new AdContext(values, parent, this, caller, parent == null);
        if (this.body != null) {
            return this.body.runWith(adContext, bridge);
        }
        // Without a body, because its build failed, the call is logged and yields an ObjectValue
        // wrapping null.
        new MediationException(bridge, adContext, BaseEventHandler.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.name)), null).log(bridge.getSdkVersionTag());
        return new ObjectValue(null);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        EventBuilder.appendParts(this.name, "", "", sb);
        sb.append(String.join(StringFog.decrypt("", ""), this.paramNames));
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.body != null ? this.body.toString() : StringFog.decrypt("", ""));
        return sb.toString();
    }
}
