// Stand-in for Flutter's FlutterSurfaceView: its view, its renderer and its UI-display listener.
package embedding;

import android.view.View;
import io.flutter.embedding.engine.renderer.j_2;

public class RendererSlot {
    public final View view;
    public final Object uiListener;
    public j_2 renderer;

    public RendererSlot(View view, Object uiListener) {
        this.view = view;
        this.uiListener = uiListener;
    }
}
