// Stand-in for media3's DashSegmentIndex: the segments of a DASH representation.
package streaming;

import manifests.SegmentUri;

public interface SegmentIndex {
    boolean isEnabled();

    long getMark(long index);

    long getLength(long periodDuration, long now);

    long getOffset(long periodDuration);

    long getTimeSpan(long index, long periodDuration);

    long getPosition();

    long getDuration(long periodDuration, long now);

    SegmentUri getStream(long index);

    long getStartTime(long time, long periodDuration);

    long getEndTime(long periodDuration, long now);
}
