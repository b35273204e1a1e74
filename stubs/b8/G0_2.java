// Stand-in for google_maps_flutter's G0_2: PlatformTile, a map tile's image.
package b8;

public class G0_2 {
}
