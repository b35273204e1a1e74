/*
 * Routes runnables to one of two Android handlers: a background HandlerThread started when the
 * class loads, or the main-thread handler. Every entry point wraps the task so that any Throwable
 * it throws is caught. A Task gets the throwable through onFailure, while other runnables lose it
 * silently. The named methods are aliases: post, enqueue, submit, execute, dispatch,
 * dispatchWrapped and postDelayed use the background queue, and the rest use the main thread.
 */
package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class Dispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler sharedQueue;

    static {
        HandlerThread thread = new HandlerThread(Dispatcher.class.getSimpleName());
        // start must come before getLooper, because on an unstarted thread getLooper returns null.
        thread.start();
        sharedQueue = new Handler(thread.getLooper());
    }

    private static final class Guarded implements Runnable {
        final Runnable task;

        Guarded(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable th) {
                if (task instanceof Task) {
                    ((Task) task).onFailure(th);
                }
            }
        }
    }

    private static Runnable guard(Runnable task) {
        return new Guarded(task);
    }

    public static void post(Runnable task) {
        sharedQueue.post(guard(task));
    }

    public static void enqueue(Runnable task) {
        post(task);
    }

    public static void submit(Runnable task) {
        post(task);
    }

    public static void execute(Runnable task) {
        post(task);
    }

    public static void dispatch(Runnable task) {
        post(task);
    }

    public static void dispatchWrapped(Runnable task) {
        post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // The delay counts from this call, and the task is guarded just as in post.
        sharedQueue.postDelayed(guard(task), delayMillis);
    }

    public static void runMain(Runnable task) {
        mainHandler.post(guard(task));
    }

    public static void runDestroy(Runnable task) {
        runMain(task);
    }

    public static void executeOnUi(Runnable task) {
        runMain(task);
    }

    public static void postToHandler(Runnable task) {
        runMain(task);
    }

    public static void postCallback(Runnable task) {
        runMain(task);
    }

    public static void dispatchCallback(Runnable task) {
        runMain(task);
    }
}
