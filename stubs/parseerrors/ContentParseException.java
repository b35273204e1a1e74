// Stand-in for media3's ParserException: a malformed manifest.
package parseerrors;

import java.io.IOException;

public class ContentParseException extends IOException {
    public ContentParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike media3, sets no malformed flag.
     */
    public static ContentParseException malformed(String message, Throwable cause) {
        return new ContentParseException(message, cause);
    }
}
