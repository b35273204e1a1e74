// Stand-in for Cronet's UploadDataProviders.FileChannelProvider: opens the channel of an upload.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface d_2 {
    FileChannel getChannel() throws IOException;
}
