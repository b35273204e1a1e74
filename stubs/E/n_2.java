// Stand-in for camera-camera2-pipe's n_2: CameraGraphId, numbered from a shared counter.
package E;

import java.util.concurrent.atomic.AtomicInteger;

public class n_2 {
    public static final AtomicInteger b = new AtomicInteger();
    public final String name;

    public n_2(String name) {
        this.name = name;
    }
}
