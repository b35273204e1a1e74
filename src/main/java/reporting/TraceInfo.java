/*
 * A trace named by key and extra, with an ordered list of frames that callers append to.
 */
package reporting;

import java.util.ArrayList;

public class TraceInfo {
    public final String key;
    public final String extra;
    public final ArrayList frames = new ArrayList();

    public TraceInfo(String key, String extra) {
        this.key = key;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Prints one frame per line, each followed by a newline; with no frames the result is an
        // empty string, and key and extra are never printed.
        StringBuilder sb = new StringBuilder();
        for (Object frame : this.frames) {
            sb.append(frame).append('\n');
        }
        return sb.toString();
    }
}
