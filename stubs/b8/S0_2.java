// Stand-in for google_maps_flutter's S0_2: TileProviderController.Worker: the tile and the latch it waits on.
package b8;

import java.util.concurrent.CountDownLatch;

public class S0_2 {
    public G0_2 e;
    public final CountDownLatch d = new CountDownLatch(1);
}
