// Stand-in for play-services-tasks's TaskCompletionSource: TaskCompletionSource: holds the result or the exception once set.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public T result;
    public Exception exception;

    /**
     * Completes no Task, unlike the real.
     */
    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
