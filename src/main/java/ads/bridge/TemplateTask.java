/*
 * Holds a kind, a bridge, a call node and a flag. getInstance lazily builds one shared empty
 * instance with a fresh ImpressionTracker, and it is synchronized so only one instance is ever
 * created.
 */
package ads.bridge;

public final class TemplateTask {
    private static TemplateTask instance;
    public final int kind;
    public final Object bridge;
    public final Object callNode;
    public final boolean flag;
    public Object tracker;

    public TemplateTask(int kind, AdQualityBridge bridge, CallNode callNode, boolean flag) {
        this.kind = kind;
        this.bridge = bridge;
        this.callNode = callNode;
        this.flag = flag;
    }

    public static synchronized TemplateTask getInstance() {
        if (instance == null) {
            instance = new TemplateTask(0, null, null, false);
            instance.tracker = new ImpressionTracker(0);
        }
        return instance;
    }
}
