// Stand-in for Flutter's RenderSurface: attached to, resumed on and detached from a renderer.
package embedding;

import io.flutter.embedding.engine.renderer.j_2;

public interface RendererBinding {
    void setSurface(j_2 renderer);

    void onResume();

    void clearView();
}
