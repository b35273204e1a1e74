/*
 * Tests CallbackAdapter. Its static helpers build engine flags from intent extras, parse a codec
 * string from bytes and check dial characters. Its instances, chosen by the constructor number,
 * keep a versioned state (17) or hand out reused ShortBuffers per key (18).
 */
package app.adapter;

import static org.junit.Assert.*;

import android.content.Intent;

import cache.ErrorState;
import cache.FinalState;
import cache.ValueState;

import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parsing.ParsableBytes;

// Job 19: app.adapter.CallbackAdapter.
@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    /**
     * Casts each int to a byte, keeping the low 8 bits, parses the bytes and returns the adapter's
     * value, or null when parsing gives no adapter.
     */
    private static Object codec(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) bytes[i];
        }
        CallbackAdapter adapter = CallbackAdapter.parseCodec(new ParsableBytes(data));
        return adapter == null ? null : adapter.value;
    }

    @Test
    public void engineFlagsCodecAndDialChars() {
        // A true boolean becomes a bare flag for trace-startup but "=true" for enable-impeller;
        // string and int extras add "=value".
        Intent intent = new Intent().putExtra("trace-startup", true).putExtra("vm-service-port", 8181)
                .putExtra("trace-skia-allowlist", "a,b").putExtra("enable-impeller", true)
                .putExtra("dart-flags", "--x");
        assertEquals(new HashSet<>(Arrays.asList("--trace-startup", "--vm-service-port=8181",
                "--trace-skia-allowlist=a,b", "--enable-impeller=true", "--dart-flags=--x")),
                CallbackAdapter.fromIntentFlags(intent).value);
        // profile 5, level 9
        assertEquals("dvhe.05.09", codec(1, 0, 0x0A, 0x48));
        // Digits, '#' and '*' count as dial characters; letters and '+' do not.
        assertTrue(CallbackAdapter.isDialChar('7') && CallbackAdapter.isDialChar('#') && CallbackAdapter.isDialChar('*'));
        assertFalse(CallbackAdapter.isDialChar('a') || CallbackAdapter.isDialChar('+'));
    }

    @Test
    public void engineFlagsOnlyForSetExtras() {
        // False booleans and a port of 0 add nothing, while enable-impeller=false and the trace
        // file still produce flags.
        Intent intent = new Intent().putExtra("trace-startup", false).putExtra("vm-service-port", 0)
                .putExtra("profile-microtasks", false).putExtra("enable-impeller", false)
                .putExtra("trace-to-file", "t.json");
        // profile-microtasks is read by its presence, as the engine's own shell-args reading does
        assertEquals(new HashSet<>(Arrays.asList("--enable-impeller=false", "--trace-to-file=t.json", "--profile-microtasks")),
                CallbackAdapter.fromIntentFlags(intent).value);
        // An intent with no extras gives an empty set.
        assertEquals(new HashSet<>(), CallbackAdapter.fromIntentFlags(new Intent()).value);
    }

    @Test
    public void codecPrefixAndLevelFromProfileBits() {
        // profile 9 with the level's high bit in the first byte: level 40
        assertEquals("dvav.09.40", codec(0, 0, 0x13, 0x40));
        // The values fit profile = third byte >> 1 and level = ((third byte & 1) << 5) | (fourth
        // byte >> 3). Here 0x14 gives profile 10 with low bit 0, and 0x08 >> 3 = 1 gives level 01.
        // Likewise 0x0A, 0x48 gives 5 and 9, and 0x13, 0x40 gives 9 and 32 + 8 = 40.
        assertEquals("dav1.10.01", codec(0, 0, 0x14, 0x08));
        // 0x0C gives profile 6, which has no prefix, so no adapter is returned.
        assertNull(codec(0, 0, 0x0C, 0x08));
    }

    @Test
    public void cachedStateKeepsFinalAndNewerVersions() {
        // A version lower than the held one is ignored, and a FinalState is kept against any later
        // value.
        CallbackAdapter cache = new CallbackAdapter(17);
        ValueState second = new ValueState(2);
        cache.setState(second);
        cache.setState(new ValueState(1));
        assertSame(second, cache.getState());
        FinalState done = new FinalState(3);
        cache.setState(done);
        cache.setState(new ValueState(9));
        assertSame(done, cache.getState());

        // After an ErrorState, even an older value is taken.
        CallbackAdapter failed = new CallbackAdapter(17);
        failed.setState(new ErrorState(5));
        ValueState older = new ValueState(1);
        failed.setState(older);
        assertSame(older, failed.getState());
    }

    @Test
    public void shortBuffersReusedPerKeyUntilTooSmall() {
        // A smaller request for the same key returns the same buffer, cleared and limited to the
        // request; another key or a larger size gets a new buffer.
        CallbackAdapter buffers = new CallbackAdapter(18);
        ShortBuffer buffer = buffers.getShortBuffer(4, "a");
        buffer.put((short) 1);
        assertSame(buffer, buffers.getShortBuffer(2, "a"));
        assertEquals(0, buffer.position());
        assertEquals(2, buffer.limit());
        assertNotSame(buffer, buffers.getShortBuffer(2, "b"));
        ShortBuffer larger = buffers.getShortBuffer(8, "a");
        assertNotSame(buffer, larger);
        assertEquals(8, larger.limit());
    }
}
