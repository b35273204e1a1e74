package ads.bridge;

public interface AdListener2 {
    Object self();
}
