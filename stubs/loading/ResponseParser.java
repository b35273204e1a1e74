// Stand-in for media3's ParsingLoadable.Parser: parses a loaded stream.
package loading;

import android.net.Uri;
import datasource.SourceInputStream;
import java.io.IOException;

public interface ResponseParser<T> {
    T parseXml(Uri uri, SourceInputStream inputStream) throws IOException;
}
