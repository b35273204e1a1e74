/*
 * Tests CallbackDispatcher, which wraps a target and a number that decides how invoke treats its
 * argument. With 11 it posts contact changes as JSON, 10 matches capture results against accepted
 * values, 1 creates numbered camera graphs, 25 settles a result by outcome, and 15 hands a tile to
 * a worker. The same file checks the camera state and session config loaders, ListItemAwaiter, the
 * CameraTagKeys and CameraSetup. Loaders are called with CALLER, so only results they return
 * directly are seen.
 */
package app.camera.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CaptureResult;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Job 22: app.camera.session.CallbackDispatcher and the camera session classes.
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    /**
     * A continuation with an empty context that ignores any resumption, so a suspended call's
     * later result is never observed.
     */
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void contactChangesPostedAsJson() {
        List<String> sent = new ArrayList<>();
        // Posts through a main-looper handler and gives each JSON string to sent.
        A1.i_2 observer = new A1.i_2(new Handler(Looper.getMainLooper()), sent::add);
        new CallbackDispatcher(observer, 11).invoke(Arrays.asList(new Q3.a_2(new Q3.a_2.Kind("added"), "7")));
        // Runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("[{\"type\":\"added\",\"contactId\":\"7\"}]"), sent);
    }

    @Test
    public void frameMatchesOnlyAcceptedValues() {
        // CONTROL_AE_STATE must be 2 or 3.
        Map<Object, Object> constraints = Collections.singletonMap(CaptureResult.CONTROL_AE_STATE, Arrays.asList(2, 3));
        CallbackDispatcher filter = new CallbackDispatcher(constraints, 10);
        assertEquals(true, filter.invoke(new F.s_2(Collections.singletonMap(CaptureResult.CONTROL_AE_STATE, 3))));
        assertEquals(false, filter.invoke(new F.s_2(Collections.singletonMap(CaptureResult.CONTROL_AE_STATE, 1))));
        // A missing key fails the match; with no constraints, any frame matches.
        assertEquals(false, filter.invoke(new F.s_2(Collections.emptyMap())));
        assertEquals(true, new CallbackDispatcher(Collections.emptyMap(), 10).invoke(new F.s_2(Collections.emptyMap())));
    }

    @Test
    public void graphsNumberedInTurnUntilPipeCloses() {
        CameraGraphFactory.Pipe pipe = new CameraGraphFactory.Pipe();
        CallbackDispatcher factory = new CallbackDispatcher(new CameraGraphFactory(pipe), 1);
        String first = ((CameraGraphFactory.Graph) factory.invoke(new E.j_2())).id.name;
        // The number is read, not assumed, since earlier graphs may have advanced the counter; the
        // next graph must be one higher.
        int number = Integer.parseInt(first.substring("CameraGraph-".length()));
        assertEquals("CameraGraph-" + (number + 1), ((CameraGraphFactory.Graph) factory.invoke(new E.j_2())).id.name);
        // Once pipe.d is set, creating another graph throws.
        pipe.d = true;
        assertThrows(IllegalStateException.class, () -> factory.invoke(new E.j_2()));
    }

    @Test
    public void settledByOutcome() {
        v0.h_2 cancelled = new v0.h_2();
        // A CancellationException marks cancelled; any other throwable is kept as the error
        // without cancelling; null completes with no error.
        new CallbackDispatcher(cancelled, 25).invoke(new CancellationException());
        assertTrue(cancelled.cancelled);
        v0.h_2 failed = new v0.h_2();
        IOException cause = new IOException();
        new CallbackDispatcher(failed, 25).invoke(cause);
        assertSame(cause, failed.error);
        assertFalse(failed.cancelled);
        v0.h_2 succeeded = new v0.h_2();
        new CallbackDispatcher(succeeded, 25).invoke(null);
        assertTrue(succeeded.done && succeeded.error == null && !succeeded.cancelled);

        b8.S0_2 worker = new b8.S0_2();
        b8.G0_2 tile = new b8.G0_2();
        // A result with a tile stores it in e and counts d down to 0; one with null still counts
        // down, leaving e null.
        new CallbackDispatcher(worker, 15).invoke(new b8.Q0_2(tile));
        assertSame(tile, worker.e);
        assertEquals(0, worker.d.getCount());
        b8.S0_2 missed = new b8.S0_2();
        new CallbackDispatcher(missed, 15).invoke(new b8.Q0_2(null));
        assertNull(missed.e);
        assertEquals(0, missed.d.getCount());
    }

    @Test
    public void sessionStateConfigAndItems() {
        L8.u_2<Object> state = new L8.u_2<>();
        state.D("open");
        L8.u_2<Object> config = new L8.u_2<>();
        config.D("config");
        R.U_2 options = new R.U_2();
        // The processor gives the state only for camera 1, and the config only for empty params
        // with this same options object, so a wrong argument yields null.
        CameraRepository repository = new CameraRepository(new CameraRepository.SessionProcessor() {
            public Object loadCameraState(int cameraIndex) {
                return cameraIndex == 1 ? state : null;
            }

            public Object loadSessionConfig(Map<?, ?> params, R.U_2 streamOptions) {
                return params.isEmpty() && streamOptions == options ? config : null;
            }
        });
        // Each loader returns the value given to D on the matching object.
        assertEquals("open", new CameraStateLoader(repository, 1).load(CALLER));
        assertEquals("config", new SessionConfigLoader(repository, Collections.emptyMap(), options).load(CALLER));

        L8.J_2<Object> session = new L8.J_2<>();
        session.D("session");
        L8.K_2 sessions = new L8.K_2();
        sessions.D(Collections.singletonList(session));
        // Index 0 gives the one session's value; index 1 is past the end of the list and gives
        // null.
        assertEquals("session", new ListItemAwaiter(sessions, 0).awaitItem(CALLER));
        assertNull(new ListItemAwaiter(sessions, 1).awaitItem(CALLER));

        assertEquals("camerax.tag_bundle", CameraTagKeys.tagBundleKey.name);
        assertEquals(JvmClassMappingKt.getKotlinClass(Integer.class), CameraTagKeys.cameraStateTagKey.type);
        // A null second argument throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CameraSetup(new A.a_2(), null));
    }
}
