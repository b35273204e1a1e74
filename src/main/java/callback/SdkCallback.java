package callback;

public final class SdkCallback {
    public final Object target;
    public final int kind;

    public SdkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
