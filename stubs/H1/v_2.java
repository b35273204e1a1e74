// Stand-in for media3's MediaCodecUtil: the alternative mime type a decoder may also serve.
package H1;

public final class v_2 {
    public static String c(r1.o_2 format) {
        if ("audio/eac3-joc".equals(format.n)) {
            return "audio/eac3";
        }
        // Every Dolby Vision format maps to HEVC here, whereas media3 picks the base codec from
        // the format's profile and may give null.
        return "video/dolby-vision".equals(format.n) ? "video/hevc" : null;
    }
}
