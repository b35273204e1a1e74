// Stand-in for camera-camera2-pipe's CameraGraphFactory: CameraPipe, creating graphs under its lock.
package app.camera.session;

public class CameraGraphFactory {
    public final Pipe cameraPipe;

    public CameraGraphFactory(Pipe cameraPipe) {
        this.cameraPipe = cameraPipe;
    }

    public static class Pipe {
        public final Object c = new Object();
        public boolean d;

        public Graph c(E.j_2 config, E.n_2 id) {
            return new Graph(config, id);
        }
    }

    public static class Graph {
        public final E.j_2 config;
        public final E.n_2 id;

        Graph(E.j_2 config, E.n_2 id) {
            this.config = config;
            this.id = id;
        }
    }
}
