/*
 * Gets a value and an error together in a single reply call.
 */
package callbacks;

public interface ReplyCallback {
    void reply(Object value, Throwable error);
}
