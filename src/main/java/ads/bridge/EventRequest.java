package ads.bridge;

import java.util.ArrayList;

public final class EventRequest {
    public final CallContext context;
    public final String prefix;

    public EventRequest(CallContext context, String prefix) {
        this.context = context;
        this.prefix = prefix;
    }

    public static String logTag(EventRequest request) {
        return AdQualityLogger.tagOf(request.prefix);
    }

    public final void sendAll(ArrayList payloads) {
        for (Object payload : payloads) {
            Dispatcher.post(new SendPrefixedMessageTask(this, (SessionPayload) payload));
        }
    }
}
