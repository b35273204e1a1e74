/*
 * Trace entry built on TraceInfo for a placement and format. The four-argument constructor also
 * adds one TraceFrame to frames. Its prefix comes from BaseEventHandler.buildWith using
 * placementId and format, and its suffix from a decrypted lead string plus the key parts and
 * extra. The two-argument constructor adds no frame.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import reporting.TraceInfo;
import trace.TraceFrame;
import util.EventBuilder;

public final class RequestEntry extends TraceInfo {
    public RequestEntry(String placementId, int type, String format, String eventName) {
        super(placementId, format);

        String prefix = BaseEventHandler.buildWith("", "", format, new StringBuilder().append(placementId));

        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        // key and extra are read after super has run, so they hold whatever TraceInfo set from
        // placementId and format.
        EventBuilder.appendParts((String) this.key, "", "", sb);

        String suffix = BaseEventHandler.buildString("", "", sb.append((String) this.extra));
        TraceFrame item = new TraceFrame(type, prefix, eventName, suffix, null);

        ((ArrayList) this.frames).add(item);
    }

    public RequestEntry(String str, String str2) {
        super(str, str2);
    }

}
