// Stand-in for the HyBid SDK's AdData: one typed asset, meta or beacon of an ad, with its string fields.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    public final String type;
    public final Map<String, String> data = new HashMap<>();

    public AdData(String type) { this.type = type; }

    public String getStringField(String field) { return data.get(field); }
}
