// Stand-in for media3's SsManifestParser: reads the root's attributes and each StreamIndex's Type.
package xmlmanifest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlManifestParser {
    private final String baseUri;

    public XmlManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public XmlManifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, String> attributes = new HashMap<>();
        List<String> streamTypes = new ArrayList<>();
        int depth = -1;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (depth < 0) {
                if (!"SmoothStreamingMedia".equals(parser.getName())) {
                    throw new XmlPullParserException("Not a SmoothStreamingMedia manifest", parser, null);
                }
                depth = parser.getDepth();
                // No root attribute is required here; media3 throws ParserException when
                // MajorVersion is missing.
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
            } else if ("StreamIndex".equals(parser.getName())) {
                streamTypes.add(parser.getAttributeValue(null, "Type"));
            }
        }
        if (depth < 0) {
            throw new XmlPullParserException("Empty manifest", parser, null);
        }
        return new XmlManifest(baseUri, attributes, streamTypes);
    }
}
