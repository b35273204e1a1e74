package ads.bridge;

public enum NullSignal {
    INSTANCE, IDLE, STARTED, COMPLETED, FAILED, CLOSED
}
