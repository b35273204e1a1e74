package ads.bridge;

public final class ConfigHolder {
    private static final ConfigHolder instance = new ConfigHolder();
    public final ConfigValues config = new ConfigValues();

    public static ConfigHolder getInstance() {
        return instance;
    }
}
