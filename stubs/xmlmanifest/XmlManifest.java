// Stand-in for media3's SsManifest: a SmoothStreaming manifest's attributes and stream types.
package xmlmanifest;

import java.util.List;
import java.util.Map;

public class XmlManifest {
    public final String baseUri;
    public final Map<String, String> attributes;
    public final List<String> streamTypes;

    public XmlManifest(String baseUri, Map<String, String> attributes, List<String> streamTypes) {
        this.baseUri = baseUri;
        this.attributes = attributes;
        this.streamTypes = streamTypes;
    }
}
