/*
 * Tests three uses of PolymorphicWrapper, whose behaviour depends on the object and optional
 * integer passed to its constructor. Wrapping a ConcurrentSequencer, it guards markCreated by the
 * state held in a StateCell. Wrapping a LargeJpegImageQuirk, it finds where JPEG data ends.
 * Wrapping a ReplyCallback, it turns success and failure into replies.
 */
package ads.bridge;

import static org.junit.Assert.*;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import atomic.StateCell;
import callbacks.ReplyCallback;
import capture.IgnoredFailure;
import lifecycle.ConcurrentSequencer;
import lifecycle.CreationState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Job 23: ads.bridge.PolymorphicWrapper.
@RunWith(RobolectricTestRunner.class)
public class PolymorphicWrapperTest {

    @Test
    public void markCreatedOnlyAfterCreating() {
        PolymorphicWrapper sequencer = new PolymorphicWrapper(new ConcurrentSequencer());
        StateCell state = (StateCell) sequencer.payload;
        // markCreated throws NullPointerException while the cell still holds its initial value.
        // After the state is set to CREATING, the same call moves it to CREATED.
        assertThrows(NullPointerException.class, sequencer::markCreated);
        state.value = CreationState.CREATING;
        sequencer.markCreated();
        assertEquals(CreationState.CREATED, state.value);
    }

    @Test
    public void largeJpegCutAtEndOfImage() {
        // The buffer is one byte over ten million, and the end search below applies to it; the
        // 100-byte copy later is returned at full length.
        byte[] jpeg = new byte[10_000_001];
        // SOI, an APP0 segment of length 4, SOS, then EOI at 20
        byte[] head = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 0, 0, (byte) 0xFF, (byte) 0xDA};
        System.arraycopy(head, 0, jpeg, 0, head.length);
        PolymorphicWrapper quirk = new PolymorphicWrapper(new LargeJpegImageQuirk(), 21);
        // With no EOI marker after SOS, the whole buffer length comes back.
        assertEquals(jpeg.length, quirk.findJpegEndOffset(jpeg));
        jpeg[20] = (byte) 0xFF;
        jpeg[21] = (byte) 0xD9;
        // With FF D9 written at offset 20, the result is 22, the offset just past the marker.
        assertEquals(22, quirk.findJpegEndOffset(jpeg));
        // With a null wrapped object, the full length is returned even though the marker is
        // present.
        assertEquals(jpeg.length, new PolymorphicWrapper(null, 21).findJpegEndOffset(jpeg));
        byte[] small = Arrays.copyOf(jpeg, 100);
        // The copy keeps the marker at 20, yet its full 100 bytes are returned.
        assertEquals(100, quirk.findJpegEndOffset(small));
    }

    @Test
    public void repliesByFailureKind() {
        List<Object> replies = new ArrayList<>();
        // Records the error when there is one, otherwise the value, so each reply appears as one
        // list element.
        ReplyCallback callback = (value, error) -> replies.add(error != null ? error : value);
        PolymorphicWrapper reply = new PolymorphicWrapper(callback, 3);
        IOException failure = new IOException();
        reply.onSuccess(7);
        reply.onFailure(new IgnoredFailure());
        reply.onFailure(failure);
        // The success value 7 arrives widened to a Long. An IgnoredFailure gives a reply with
        // neither value nor error, while any other failure passes its exception through.
        assertEquals(Arrays.asList(7L, null, failure), replies);
    }
}
