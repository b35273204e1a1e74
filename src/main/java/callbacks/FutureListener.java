/*
 * Gets a typed result on success, or the Throwable on failure.
 */
package callbacks;

public interface FutureListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
