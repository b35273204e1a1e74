/*
 * Registers a load request as LoadTask does, with the view listener as its callbacks. It then
 * creates a ViewTracker for the template and data that forwards to that same listener.
 */
package ads.bridge;

import org.json.JSONObject;

public final class LoadWithViewTask extends Task {
    public final AdLoader loader;
    public final JSONObject data;
    public final TemplateTask template;
    public final ForwardingViewListener listener;

    public LoadWithViewTask(AdLoader loader, JSONObject data, TemplateTask template, ForwardingViewListener listener) {
        this.loader = loader;
        this.data = data;
        this.template = template;
        this.listener = listener;
    }

    @Override
    public final void run() {
        LoadTask.register(loader, data, listener);
        new ViewTracker(template, data).delegate = listener;
    }
}
