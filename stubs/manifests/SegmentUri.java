// Stand-in for media3's RangedUri: the address of a segment.
package manifests;

public class SegmentUri {
}
