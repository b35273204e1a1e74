// Stand-in for media3's DataSourceInputStream: the input stream of a loaded data source.
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    /**
     * Wraps an open stream; media3's takes a DataSource and DataSpec.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
