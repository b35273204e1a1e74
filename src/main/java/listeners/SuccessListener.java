/*
 * Told of a successful result, passed as an untyped Object.
 */
package listeners;

public interface SuccessListener {
    void onSuccess(Object result);
}
