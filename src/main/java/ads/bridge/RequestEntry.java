package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import ads.format.EventBuilder;
import ads.model.Item;
import ads.request.BaseRequest;

public final class RequestEntry extends BaseRequest {
    public RequestEntry(String placementId, int type, String format, String eventName) {
        super(placementId, format);

        String prefix = BaseEventHandler.buildPrefix("", "", format, new StringBuilder().append(placementId));

        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        EventBuilder.appendField((String) this.key, "", "", sb);

        String suffix = BaseEventHandler.buildSuffix("", "", sb.append((String) this.extra));
        Item item = new Item(type, prefix, eventName, suffix, null);

        ((ArrayList) this.entries).add(item);
    }

    public RequestEntry(String str, String str2) {
        super(str, str2);
    }

}
