package ads.bridge;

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
}
