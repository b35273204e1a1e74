// Stand-in for a library's result delivery: completes a pending result once.
package delivery;

import pending.PendingResult;

public final class ResultDelivery {
    public static void deliverResult(Object value, PendingResult result) {
        synchronized (result) {
            if (!result.done) {
                result.value = value;
                result.done = true;
            }
        }
    }

    public static void deliverError(Throwable error, PendingResult result) {
        synchronized (result) {
            if (!result.done) {
                result.error = error;
                result.done = true;
            }
        }
    }
}
