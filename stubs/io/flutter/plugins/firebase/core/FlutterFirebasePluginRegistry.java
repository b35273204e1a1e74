// Stand-in for firebase_core Flutter plugin's FlutterFirebasePluginRegistry: the registry of plugin constants per app.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import firebase.CoreApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlutterFirebasePluginRegistry {
    public static final Map<String, Map<String, Object>> CONSTANTS = new ConcurrentHashMap<>();

    public static Task<Object> getPluginConstantsForFirebaseApp(CoreApp app) {
        return Tasks.forResult(CONSTANTS.get(app.appName));
    }
}
