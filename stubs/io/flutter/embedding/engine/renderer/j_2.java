// Stand-in for Flutter's FlutterRenderer: the renderer's UI-display listeners (a adds, g removes); no engine.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class j_2 {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    /**
     * FlutterRenderer also notifies the listener at once when the UI is already displayed; this
     * never does.
     */
    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
