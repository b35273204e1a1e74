/*
 * Runs TaskRunnable in each of its jobs, picked by the constructor arguments and the trailing int.
 * The jobs are a failed contacts call replied on the main thread (2), a fragment transition ending
 * one of two shared-element callbacks (13), an audio-track release counted against a shared
 * executor (0), a record stored into its owner (4), and a work item settling a completion handle.
 * Work posted to the Robolectric main Looper runs only when the test idles it.
 */
package task.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.SharedElementCallback;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.D0_2;
import androidx.fragment.app.m_2;

import audio.ReleaseListener;
import calls.MethodCallInfo;
import contacts.ContactsHandler;
import futures.CompletionHandle;
import messaging.MethodResult;
import primary.PrimaryController;
import records.RecordBinding;
import records.RecordOwner;
import records.RecordRequest;
import work.WorkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Job 21: task.dispatch.TaskRunnable.
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void failedContactsCallRepliedOnMainThread() {
        List<String> errors = new ArrayList<>();
        MethodResult result = new MethodResult() {
            public void success(Object value) {
            }

            public void error(String code, String message, Object details) {
                errors.add(code + ": " + message);
            }
        };
        ContactsHandler handler = new ContactsHandler() {
            public void handle(MethodCallInfo call, MethodResult reply) {
                throw new IllegalStateException("no access");
            }
        };
        new TaskRunnable(handler, new MethodCallInfo("select"), result, 2).run();
        // Nothing is reported during run itself, because the error reply goes through the main
        // looper.
        assertTrue(errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The code is fixed, and the message joins the method name with the thrown exception's
        // message.
        assertEquals(Collections.singletonList("flutter_contacts_error: Failed to handle select: no access"), errors);
    }

    @Test
    public void fragmentTransitionEndsTheChosenEnterCallback() {
        List<String> ended = new ArrayList<>();
        D0_2 from = new D0_2();
        D0_2 to = new D0_2();
        from.c.enterTransitionCallback = new SharedElementCallback() {
            public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
                ended.add("from");
            }
        };
        to.c.enterTransitionCallback = new SharedElementCallback() {
            public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
                ended.add("to");
            }
        };
        m_2 transition = new m_2();
        // With o false, the enter callback of the first D0_2 is ended. Setting o below makes the
        // same call end the second one's callback.
        new TaskRunnable(from, to, transition, 13).run();
        transition.o = true;
        new TaskRunnable(from, to, transition, 13).run();
        assertEquals("[from, to]", ended.toString());
    }

    @Test
    public void lastAudioReleaseShutsExecutorDown() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // These fields are static, so the test sets them directly. With pendingCount 2, the
        // executor must outlive the first release and be shut down and cleared by the second.
        AudioReleaseTracker.executor = executor;
        AudioReleaseTracker.pendingCount = 2;
        int[] released = {0};
        ReleaseListener listener = () -> released[0]++;
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < 2; i++) {
            assertFalse(executor.isShutdown());
            new TaskRunnable(new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM), main, listener, 0).run();
        }
        assertTrue(executor.isShutdown());
        assertNull(AudioReleaseTracker.executor);
        // The listener count is read only after idling the main looper, so any calls posted
        // through the given Handler have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, released[0]);
    }

    /**
     * Builds a request with the given record at a fixed position of 3, which is where a stored
     * record is expected.
     */
    private static RecordRequest request(Object record) {
        return new RecordRequest() {
            public Object record() {
                return record;
            }

            public Object position() {
                return 3;
            }
        };
    }

    @Test
    public void recordStoredOnlyWhenPresent() {
        RecordOwner owner = new RecordOwner();
        new TaskRunnable(new RecordBinding(owner), "saved", request("row"), 4).run();
        assertEquals("saved", owner.label);
        assertEquals("row", owner.tracker.store.index.byPosition.get(3));
        assertTrue(owner.tracker.modified);

        RecordOwner empty = new RecordOwner();
        // With no record, the label is still stored, the index stays empty and modified stays
        // false, yet changes still counts one.
        new TaskRunnable(new RecordBinding(empty), "none", request(null), 4).run();
        assertEquals("none", empty.label);
        assertTrue(empty.tracker.store.index.byPosition.isEmpty());
        assertFalse(empty.tracker.modified);
        assertEquals(1, empty.tracker.changes);
    }

    @Test
    public void workResultSettlesHandle() throws Exception {
        CompletionHandle done = new CompletionHandle();
        new TaskRunnable(new PrimaryController(item -> { }), new WorkItem(), done).run();
        // A consumer that returns normally settles the handle with null, and the throwing one
        // below leaves it completed exceptionally.
        assertNull(done.get());

        CompletionHandle failed = new CompletionHandle();
        new TaskRunnable(new PrimaryController(item -> {
            throw new IllegalStateException();
        }), new WorkItem(), failed).run();
        assertTrue(failed.isCompletedExceptionally());
    }
}
