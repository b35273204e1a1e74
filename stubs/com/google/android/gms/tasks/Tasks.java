// Stand-in for play-services-tasks's Tasks: completed tasks and a blocking await.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<T>().complete(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<T>().complete(null, e);
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        // Unlike real Tasks.await, no main-thread check throws IllegalStateException.
        task.done.await();
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
