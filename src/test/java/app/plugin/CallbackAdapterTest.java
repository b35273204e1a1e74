/*
 * Feeds CallbackAdapter.r every reply shape and checks what reaches the callback: a one-item list
 * gives a value (kind 24), an empty list gives Unit (kind 0), and a three-item list gives an
 * error. Null, a null item or a non-list reply give channel-error or null-error.
 */
package app.plugin;

import static org.junit.Assert.*;

import B.q1_2;

import b8.G0_2;
import b8.Q0_2;
import b8.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

// Job 20: app.plugin.CallbackAdapter, the pigeon reply kinds.
public class CallbackAdapterTest {

    /**
     * Replies already of type Q0_2 pass through and any other reply is wrapped, so both shapes are
     * read the same way.
     */
    private static Q0_2 result(Object reply) {
        return reply instanceof Q0_2 ? (Q0_2) reply : new Q0_2(reply);
    }

    /**
     * Casts the reply's c to h_2 and compares its a and b with the code and message.
     */
    private static void assertError(Object reply, String code, String message) {
        h_2 error = (h_2) result(reply).c;
        assertEquals(code, error.a);
        assertEquals(message, error.b);
    }

    @Test
    public void tileReplyDelivered() {
        q1_2 callback = new q1_2();
        G0_2 tile = new G0_2();
        new CallbackAdapter(24, callback, "tiles").r(Collections.singletonList(tile));
        assertSame(tile, result(callback.a).b);
    }

    @Test
    public void repliesOtherThanValueBecomeErrors() {
        q1_2 callback = new q1_2();
        CallbackAdapter tiles = new CallbackAdapter(24, callback, "tiles");
        tiles.r(null);
        assertError(callback.a, "channel-error", "Unable to establish connection on channel: 'tiles'.");
        tiles.r(Collections.singletonList(null));
        assertError(callback.a, "null-error", "Flutter api returned null value for non-null return value.");
        tiles.r(Arrays.asList("E1", "bad", null));
        assertError(callback.a, "E1", "bad");

        List<Object> replies = new ArrayList<>();
        // replies::add keeps the replies in call order, so indices 0 to 2 match the three calls
        // below.
        CallbackAdapter done = new CallbackAdapter(0, (Function1<Object, Object>) replies::add, "chan");
        done.r(Collections.emptyList());
        done.r(Arrays.asList("E2", "failed", "d"));
        done.r("x");
        assertSame(Unit.INSTANCE, result(replies.get(0)).b);
        assertError(replies.get(1), "E2", "failed");
        assertError(replies.get(2), "channel-error", "Unable to establish connection on channel: 'chan'.");
    }
}
