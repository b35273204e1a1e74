// Stand-in for play-services-tasks's Task: a result or an exception, awaited through a latch.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public class Task<T> {
    final CountDownLatch done = new CountDownLatch(1);
    T result;
    Exception exception;

    Task<T> complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        done.countDown();
        return this;
    }

    public boolean isSuccessful() {
        return done.getCount() == 0 && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Failure throws IllegalStateException here; the real Task throws RuntimeExecutionException.
     */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
