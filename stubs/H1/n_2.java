// Stand-in for media3's MediaCodecInfo: codec mime type and the format checks it answers.
package H1;

import android.content.Context;

public class n_2 {
    public String b;
    public boolean supported;
    public boolean adaptive;

    /**
     * c and d ignore their arguments and give fixed flags, where media3's MediaCodecInfo checks
     * the format against the codec.
     */
    public boolean c(Context context, r1.o_2 format, boolean strict) {
        return supported;
    }

    public boolean d(r1.o_2 format) {
        return adaptive;
    }
}
