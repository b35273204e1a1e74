package reporting;

import java.util.ArrayList;

public class TraceInfo {
    public final Object key;
    public final Object extra;
    public final Object frames = new ArrayList();

    public TraceInfo(String key, String extra) {
        this.key = key;
        this.extra = extra;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object frame : (ArrayList) this.frames) {
            sb.append(frame).append('\n');
        }
        return sb.toString();
    }
}
