// Stand-in for Firebase's CoreApp: FirebaseApp: a named app, its options and data-collection setting.
package firebase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import settings.DataCollectionSettings;

public class CoreApp {
    private static final Map<String, CoreApp> APPS = new ConcurrentHashMap<>();
    public final String appName;
    public final Map<String, Object> appOptions;
    public final AtomicReference<DataCollectionSettings> dataCollectionConfig =
            new AtomicReference<>(new DataCollectionSettings());
    public volatile boolean deleted;

    public CoreApp(String appName, Map<String, Object> appOptions) {
        this.appName = appName;
        this.appOptions = appOptions;
        // A second app under a name already in use silently replaces the first here, whereas
        // FirebaseApp.initializeApp throws IllegalStateException.
        APPS.put(appName, this);
    }

    public static CoreApp getInstance(String name) {
        CoreApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException(name);
        }
        return app;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException(appName);
        }
    }
}
