package ads.bridge;

import java.util.List;

public class SafeTask extends BaseTask {
    public SafeTask() {
    }

    public SafeTask(AdQualityBridge bridge, String eventName, List values) {
    }

    public void execute() throws Exception {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onFailure(e);
        }
    }
}
