// Stand-in for the Unity Ads SDK's generated gateway protocol DiagnosticEventRequestOuterClass: a diagnostic event holding its string tags and placement id.
package gatewayprotocol.v1;

import java.util.HashMap;
import java.util.Map;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
        public final Map<String, String> stringTags = new HashMap<>();
        public String placementId;

        public Map<String, String> getStringTagsMap() { return stringTags; }
        /**
         * An unset placement id gives null here, not protobuf's empty string.
         */
        public String getPlacementId() { return placementId; }
    }
}
