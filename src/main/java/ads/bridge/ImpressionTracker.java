package ads.bridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ImpressionTracker {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object adapter;
    public final HashMap networkLoggers = new HashMap();
    public AdQualityBridge bridge;
    public CallNode node;
    public String nodeId;
    public boolean flag;

    public ImpressionTracker(int kind) {
        this.kind = kind;
        if (kind == 28) {
            this.first = new SearchOptions();
        }
    }

    public ImpressionTracker(AdQualityBridge bridge, CallNode node, String nodeId, boolean flag, int kind) {
        this(kind);
        this.bridge = bridge;
        this.node = node;
        this.nodeId = nodeId;
        this.flag = flag;
    }

    public final boolean finishInit(boolean enabled) {
        return enabled;
    }

    public final EventLogger getLogger(String name) {
        return (EventLogger) networkLoggers.get(name);
    }

    public final Object getReportData() {
        JSONObject data = new JSONObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) new HashMap(networkLoggers).entrySet()) {
            EventLogger logger = (EventLogger) entry.getValue();
            try {
                data.put((String) entry.getKey(), logger.formatStatus(logger.level));
            } catch (Exception ignored) {
            }
        }
        return data;
    }
}
